package com.jalnezo.widget.time.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;

/** Display rule of the countdown text (style key text_format, with one %d for the days). */
public class TimeFormatFeature extends AbsVBFeature {
    public String defaultFormat = "还有%d天";

    public TimeFormatFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("显示规则");
        row.setOnClickListener(new ClickDispatcher(this, 22));
        return row;
    }
}
