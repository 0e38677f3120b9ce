/*
 * Adds nothing to RVView; it only gives RelativeLayout views their own wrapper type.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/** A RelativeLayout of a widget drawing. */
public class RVRelativeLayout extends RVView {
    public RVRelativeLayout(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }
}
