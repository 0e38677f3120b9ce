/*
 * Wraps the bottom sheet layout, a LinearLayout root holding a close view and a recycler view,
 * which are looked up once after a detached inflate.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

/** View binding over layout/comm_view_feature_bg_picture_more_bottomsheet.xml. */
public final class CommViewFeatureBgPictureMoreBottomsheetBinding {
    private final LinearLayout rootView;
    public final TextView close;
    public final RecyclerView recyclerView;

    private CommViewFeatureBgPictureMoreBottomsheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.close = rootView.findViewById(R.id.close);
        // Nothing here sets the recycler view's adapter or layout manager.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureBgPictureMoreBottomsheetBinding inflate(LayoutInflater inflater) {
        // The caller attaches getRoot(); the cast needs a LinearLayout root.
        View root = inflater.inflate(R.layout.comm_view_feature_bg_picture_more_bottomsheet, null, false);
        return new CommViewFeatureBgPictureMoreBottomsheetBinding((LinearLayout) root);
    }
}
