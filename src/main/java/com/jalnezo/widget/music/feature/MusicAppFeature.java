package com.jalnezo.widget.music.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;

/** Picks the music app the widget launches (style key launch_app_package_name). */
public class MusicAppFeature extends AbsVBFeature {
    public TextView appTv;

    public MusicAppFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        appTv = new TextView(getContext());
        appTv.setPadding(32, 32, 32, 32);
        appTv.setText("音乐应用：" + getStyle().get("", String.class, "launch_app_package_name"));
        // ViewClickDispatcher 14 opens MusicAppActivity; the result comes back to ActivityResultHandler 1.
        appTv.setOnClickListener(new ViewClickDispatcher(this, 14));
        TextView clearTv = new TextView(getContext());
        clearTv.setPadding(32, 32, 32, 32);
        clearTv.setText("清除");
        clearTv.setOnClickListener(new ViewClickDispatcher2(this, 13));
        row.addView(appTv);
        row.addView(clearTv);
        return row;
    }

    @Override
    public void notifyStyle(String key, Object value) {
        super.notifyStyle(key, value);
        if (appTv != null && "launch_app_package_name".equals(key)) {
            appTv.setText("音乐应用：" + value);
        }
    }
}
