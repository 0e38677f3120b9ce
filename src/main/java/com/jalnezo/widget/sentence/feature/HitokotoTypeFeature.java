package com.jalnezo.widget.sentence.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Arrays;

import unnamed.ViewClickDispatcher2;

/** Sentence type of the hitokoto widget (style key hitokoto_type, a type code "a" to "l"). */
public class HitokotoTypeFeature extends AbsVBFeature {
    public static final String[] CODES = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
    public static final String[] NAMES = {"动画", "漫画", "游戏", "文学", "原创", "来自网络", "其他", "影视", "诗词", "网易云", "哲学", "抖机灵"};
    public TextView typeTv;

    public HitokotoTypeFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        typeTv = new TextView(getContext());
        typeTv.setPadding(32, 32, 32, 32);
        showType();
        typeTv.setOnClickListener(new ViewClickDispatcher2(this, 8));
        return typeTv;
    }

    public void showType() {
        int i = Arrays.asList(CODES).indexOf(getStyle().get("a", String.class, "hitokoto_type"));
        typeTv.setText("句子类型：" + NAMES[Math.max(i, 0)]);
    }

    /** Lets the user pick a type. */
    public static void onViewClick(HitokotoTypeFeature feature) {
        int checked = Math.max(0, Arrays.asList(CODES).indexOf(feature.getStyle().get("a", String.class, "hitokoto_type")));
        new AlertDialog.Builder(feature.getContext())
                .setTitle("句子类型")
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> {
                    dialog.dismiss();
                    feature.notifyStyle("hitokoto_type", CODES[which]);
                    feature.showType();
                })
                .show();
    }
}
