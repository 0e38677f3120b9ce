/*
 * A settings row for choosing one stored sentence category. On every tap the categories are read
 * straight from LyricsViewModel's preferences and listed in a dialog. The chosen id and name are
 * stored together in one style update, and the row's text is set to the name.
 */
package com.jalnezo.widget.sentence.feature;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickDispatcher;

/** Category the lyrics widget shows (style keys lyrics_category_id, lyrics_category_name). */
public class LyricsCategoryFeature extends ClickRowFeature {

    public LyricsCategoryFeature(CommDesignFragment fragment) {
        super(fragment, "分类", "lyrics_category_name", "未选择", f -> new ClickDispatcher(f, 13));
    }

    /** Lists the stored categories to pick from. */
    public static void onViewClick(LyricsCategoryFeature feature, View view) {
        List<SentenceCategoryDto> list = LyricsViewModel.loadCategories();
        // With no categories stored the dialog would be empty, so a toast points the user to the
        // sentence manager instead.
        if (list.isEmpty()) {
            feature.toast("还没有分类，请先在句子管理中新建");
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).name;
        }
        new AlertDialog.Builder(feature.getContext())
                .setTitle("选择分类")
                .setItems(names, (dialog, which) -> {
                    Map<String, Object> values = new HashMap<>();
                    // Both keys go in one map so the id and the name are stored in a single
                    // update; the stored name lets the row show it without reloading the
                    // categories.
                    values.put("lyrics_category_id", list.get(which).id);
                    values.put("lyrics_category_name", names[which]);
                    feature.notifyStyle(values);
                    feature.setValue(names[which]);
                })
                .show();
    }
}
