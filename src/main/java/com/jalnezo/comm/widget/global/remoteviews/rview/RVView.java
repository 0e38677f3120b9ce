package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import unnamed.RemoteContext;

/** A view inside a RemoteContext's RemoteViews, addressed by id. */
public class RVView {
    public final RemoteContext remoteContext;
    public final int viewId;

    public RVView(RemoteContext remoteContext, int viewId) {
        this.remoteContext = remoteContext;
        this.viewId = viewId;
    }

    protected RemoteViews views() {
        return remoteContext.getRemoteViews();
    }

    public void setVisibility(int visibility) {
        views().setViewVisibility(viewId, visibility);
    }

    public void setBackgroundColor(int color) {
        views().setInt(viewId, "setBackgroundColor", color);
    }

    public void setBackgroundResource(int resId) {
        views().setInt(viewId, "setBackgroundResource", resId);
    }

    /** A click sends the intent as a broadcast (an empty intent just swallows the click). */
    public void setOnClickListener(Intent intent) {
        views().setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(remoteContext.getContext(), viewId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** A click starts the activity the intent names. */
    public void setOnClickActivity(Intent intent) {
        views().setOnClickPendingIntent(viewId, PendingIntent.getActivity(remoteContext.getContext(), viewId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
