/*
 * Unlike the other bindings here, inflate attaches the new control to the given parent itself. It
 * then wraps the root and resolves the minus, seek bar, plus and value views.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

/** View binding over layout/comm_view_control_seekbar.xml. */
public final class CommViewControlSeekbarBinding {
    private final LinearLayout rootView;
    public final TextView minus;
    public final SeekBar indicatorSeekBar;
    public final TextView plus;
    public final TextView valueTv;

    private CommViewControlSeekbarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.minus = rootView.findViewById(R.id.minus);
        this.indicatorSeekBar = rootView.findViewById(R.id.indicatorSeekBar);
        this.plus = rootView.findViewById(R.id.plus);
        this.valueTv = rootView.findViewById(R.id.valueTv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout and adds it to parent. */
    public static CommViewControlSeekbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies layout params during inflation; attachToRoot is false, so the explicit
        // addView below is the only attach.
        View root = inflater.inflate(R.layout.comm_view_control_seekbar, parent, false);
        parent.addView(root);
        // The root must be a LinearLayout, and parent must be non-null, since addView is called on
        // it.
        return new CommViewControlSeekbarBinding((LinearLayout) root);
    }
}
