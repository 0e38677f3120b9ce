/*
 * Adds nothing to RVView; it only gives FrameLayout views their own type.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/** A FrameLayout of a widget drawing. */
public class RVFrameLayout extends RVView {
    public RVFrameLayout(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }
}
