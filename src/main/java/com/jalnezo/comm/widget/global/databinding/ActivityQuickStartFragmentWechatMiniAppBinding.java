/*
 * Wraps one layout's FrameLayout root and its recycler view: inflate builds the layout detached,
 * and the constructor resolves the child by id once.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

/** View binding over layout/activity_quick_start_fragment_wechat_mini_app.xml. */
public final class ActivityQuickStartFragmentWechatMiniAppBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private ActivityQuickStartFragmentWechatMiniAppBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById yields null if the id is missing from the layout.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityQuickStartFragmentWechatMiniAppBinding inflate(LayoutInflater inflater) {
        // The caller must attach getRoot(); a root of another type fails the FrameLayout cast.
        View root = inflater.inflate(R.layout.activity_quick_start_fragment_wechat_mini_app, null, false);
        return new ActivityQuickStartFragmentWechatMiniAppBinding((FrameLayout) root);
    }
}
