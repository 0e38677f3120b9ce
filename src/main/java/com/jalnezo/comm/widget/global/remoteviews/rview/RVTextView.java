package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.util.TypedValue;

import unnamed.RemoteContext;

/** A TextView of a widget drawing. */
public class RVTextView extends RVView {
    public RVTextView(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }

    public void setText(CharSequence text) {
        views().setTextViewText(viewId, text);
    }

    public void setTextColor(int color) {
        views().setTextColor(viewId, color);
    }

    public void setTextSize(float sp) {
        views().setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
