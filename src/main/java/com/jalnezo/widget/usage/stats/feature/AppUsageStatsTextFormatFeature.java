package com.jalnezo.widget.usage.stats.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher2;

/** Display rule of the usage text (style key text_format, with one %s for the time used). */
public class AppUsageStatsTextFormatFeature extends AbsVBFeature {
    public String defaultFormat = "已使用%s";

    public AppUsageStatsTextFormatFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("显示规则");
        // ClickDispatcher2 0 opens the rule dialog, handled by FormatDialogListener.
        row.setOnClickListener(new ClickDispatcher2(this, 0));
        return row;
    }
}
