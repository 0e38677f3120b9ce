/*
 * Wraps the preview layout's FrameLayout root and its one image view, built detached for the
 * caller to place.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

/** View binding over layout/comm_view_feature_bg_picture_dialog_preview.xml. */
public final class CommViewFeatureBgPictureDialogPreviewBinding {
    private final FrameLayout rootView;
    public final ImageView img;

    private CommViewFeatureBgPictureDialogPreviewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Null if the layout has no img id.
        this.img = rootView.findViewById(R.id.img);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommViewFeatureBgPictureDialogPreviewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the FrameLayout cast throws if the layout root is another type.
        View root = inflater.inflate(R.layout.comm_view_feature_bg_picture_dialog_preview, null, false);
        return new CommViewFeatureBgPictureDialogPreviewBinding((FrameLayout) root);
    }
}
