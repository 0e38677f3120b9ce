/*
 * A clickable settings row that stores a one-letter code from CODES but displays the matching
 * entry of NAMES. A tap opens a single-choice dialog on the current index, and the picked item's
 * code is stored under the row's key.
 */
package com.jalnezo.widget.sentence.feature;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import java.util.Arrays;

import unnamed.ViewClickDispatcher2;

/** Sentence type of the hitokoto widget (style key hitokoto_type, a type code "a" to "l"). */
public class HitokotoTypeFeature extends ClickRowFeature {
    /**
     * CODES and NAMES are parallel arrays: index i of one matches index i of the other, so both
     * must keep the same length and order.
     */
    public static final String[] CODES = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
    public static final String[] NAMES = {"动画", "漫画", "游戏", "文学", "原创", "来自网络", "其他", "影视", "诗词", "网易云", "哲学", "抖机灵"};

    public HitokotoTypeFeature(CommDesignFragment fragment) {
        super(fragment, "句子类型", "hitokoto_type", "a", f -> new ViewClickDispatcher2(f, 8));
    }

    private int index() {
        // An unknown or missing code gives indexOf -1, which is clamped to 0, so the display and
        // the dialog both fall back to the first type.
        return Math.max(0, Arrays.asList(CODES).indexOf(super.value()));
    }

    @Override
    protected String value() {
        return NAMES[index()];
    }

    /** Lets the user pick a type. */
    public static void onViewClick(HitokotoTypeFeature feature) {
        new AlertDialog.Builder(feature.getContext())
                .setTitle(feature.title)
                .setSingleChoiceItems(NAMES, feature.index(), (dialog, which) -> {
                    dialog.dismiss();
                    // which is the position of the tapped dialog item, so it indexes CODES
                    // directly.
                    feature.notifyStyle(feature.key, CODES[which]);
                })
                .show();
    }
}
