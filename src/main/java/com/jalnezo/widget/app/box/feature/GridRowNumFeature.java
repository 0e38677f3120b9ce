package com.jalnezo.widget.app.box.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.JsonParams;

/** Number of rows of the app grid; each click steps it from 1 up to MAX and back to 1. */
public class GridRowNumFeature extends AbsVBFeature {
    public static final String KEY = "grid_row_num";
    public static final int DEFAULT = 2;
    public static final int MAX = 6;

    public GridRowNumFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static int getRowNum(JsonParams style) {
        return style.get(DEFAULT, Integer.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        view.setOnClickListener(v -> {
            int next = getRowNum(getStyle()) % MAX + 1;
            notifyStyle(KEY, next);
            toast("行数：" + next);
        });
        return view;
    }
}
