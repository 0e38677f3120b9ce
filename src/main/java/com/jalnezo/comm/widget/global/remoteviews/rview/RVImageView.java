package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.graphics.Bitmap;

import unnamed.RemoteContext;

/** An ImageView of a widget drawing. */
public class RVImageView extends RVView {
    public RVImageView(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }

    public void setImageBitmap(Bitmap bitmap) {
        views().setImageViewBitmap(viewId, bitmap);
    }

    public void setImageResource(int resId) {
        views().setImageViewResource(viewId, resId);
    }

    public void setColorFilter(int color) {
        views().setInt(viewId, "setColorFilter", color);
    }
}
