package com.jalnezo.widget.app.box.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.JsonParams;

/** Number of cols of the app grid; each click steps it from 1 up to MAX and back to 1. */
public class GridColNumFeature extends AbsVBFeature {
    public static final String KEY = "grid_col_num";
    public static final int DEFAULT = 4;
    public static final int MAX = 6;

    public GridColNumFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static int getColNum(JsonParams style) {
        return style.get(DEFAULT, Integer.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        view.setOnClickListener(v -> {
            int next = getColNum(getStyle()) % MAX + 1;
            notifyStyle(KEY, next);
            toast("列数：" + next);
        });
        return view;
    }
}
