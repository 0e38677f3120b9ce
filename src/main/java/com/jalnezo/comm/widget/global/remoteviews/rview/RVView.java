/*
 * Pairs a RemoteContext with one view id; every call acts on that context's RemoteViews at that
 * id. setOnClickListener installs a broadcast PendingIntent on the view, so a click is delivered
 * as a broadcast rather than through a Java listener.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.app.PendingIntent;
import android.content.Intent;

import unnamed.RemoteContext;

/** A view inside a RemoteContext's RemoteViews, addressed by id. */
public class RVView {
    public final RemoteContext remoteContext;
    public final int viewId;

    public RVView(RemoteContext remoteContext, int viewId) {
        this.remoteContext = remoteContext;
        this.viewId = viewId;
    }

    /** A click sends the intent as a broadcast (an empty intent just swallows the click). */
    public void setOnClickListener(Intent intent) {
        // viewId is also the request code, so each view gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one for the same view.
        remoteContext.getRemoteViews().setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(
                remoteContext.getContext(), viewId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
