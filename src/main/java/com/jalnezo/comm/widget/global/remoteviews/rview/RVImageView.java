/*
 * Adds nothing to RVView; it only gives ImageView views their own type.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/** An ImageView of a widget drawing. */
public class RVImageView extends RVView {
    public RVImageView(RemoteContext remoteContext, int viewId) {
        super(remoteContext, viewId);
    }
}
