/*
 * Adds nothing to RVView; it only gives LinearLayout views their own type.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/** A LinearLayout of a widget drawing. */
public class RVLinearLayout extends RVView {
    public RVLinearLayout(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }
}
