package com.jalnezo.widget.usage.stats.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;

/**
 * The app whose usage the widget shows. ClickRouter's default branch opens the app list once
 * usage access is granted, or asks for it first.
 */
public class UsageStatsTypeFeature extends AbsVBFeature {

    public UsageStatsTypeFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("统计应用");
        row.setOnClickListener(new ClickRouter(this, 16));
        return row;
    }
}
