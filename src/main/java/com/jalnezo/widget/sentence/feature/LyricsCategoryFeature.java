package com.jalnezo.widget.sentence.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickDispatcher;

/** Category the lyrics widget shows (style keys lyrics_category_id, lyrics_category_name). */
public class LyricsCategoryFeature extends AbsVBFeature {
    public TextView categoryTv;

    public LyricsCategoryFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        categoryTv = new TextView(getContext());
        categoryTv.setPadding(32, 32, 32, 32);
        String name = getStyle().get("", String.class, "lyrics_category_name");
        categoryTv.setText(name.isEmpty() ? "分类：未选择" : "分类：" + name);
        categoryTv.setOnClickListener(new ClickDispatcher(this, 13));
        return categoryTv;
    }

    /** Lists the stored categories to pick from. */
    public static void onViewClick(LyricsCategoryFeature feature, View view) {
        List<SentenceCategoryDto> list = LyricsViewModel.loadCategories();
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
                    values.put("lyrics_category_id", list.get(which).id);
                    values.put("lyrics_category_name", names[which]);
                    feature.notifyStyle(values);
                    feature.categoryTv.setText("分类：" + names[which]);
                })
                .show();
    }
}
