/*
 * Adds nothing to RVView; it only gives TextView views their own type.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/** A TextView of a widget drawing. */
public class RVTextView extends RVView {
    public RVTextView(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }
}
