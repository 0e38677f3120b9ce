package com.jalnezo.widget.count.tool.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DialogClickRouter;

/** The counter's display rule ("text_format", %d is the count); the prompt is FormatListener's. */
public class CountToolTextFormatFeature extends AbsVBFeature {
    public static final String KEY = "text_format";
    public static final String DEFAULT_FORMAT = "今日喝水次数：%d";

    public CountToolTextFormatFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("显示规则");
        setValue(getStyle().get(DEFAULT_FORMAT, String.class, KEY));
        view.setOnClickListener(new DialogClickRouter(this, 7));
        return view;
    }
}
