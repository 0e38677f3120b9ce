package com.jalnezo.widget.quick.start.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;

/** Adds an app to the quick-start widget: ClickDispatcher 18 opens the app list, ActivityResultCallback2 2 takes the pick. */
public class QuickAppLaunchAppFeature extends AbsVBFeature {

    public QuickAppLaunchAppFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("添加应用");
        row.setOnClickListener(new ClickDispatcher(this, 18));
        return row;
    }
}
