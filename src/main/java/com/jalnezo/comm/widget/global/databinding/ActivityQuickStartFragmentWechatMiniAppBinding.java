package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

/** View binding over layout/activity_quick_start_fragment_wechat_mini_app.xml. */
public final class ActivityQuickStartFragmentWechatMiniAppBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private ActivityQuickStartFragmentWechatMiniAppBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityQuickStartFragmentWechatMiniAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQuickStartFragmentWechatMiniAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quick_start_fragment_wechat_mini_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQuickStartFragmentWechatMiniAppBinding bind(View root) {
        return new ActivityQuickStartFragmentWechatMiniAppBinding((FrameLayout) root);
    }
}
