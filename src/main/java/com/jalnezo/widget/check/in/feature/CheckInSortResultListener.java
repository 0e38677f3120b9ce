/*
 * Redraws the feature's style when the sort screen reports success.
 */
package com.jalnezo.widget.check.in.feature;

import android.app.Activity;

import unnamed.ActivityResultListener;

/** Result of CheckSortActivity: on RESULT_OK the widget is redrawn in the new order. */
public class CheckInSortResultListener implements ActivityResultListener {
    public final CheckInSortFeature feature;

    public CheckInSortResultListener(CheckInSortFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onResult(Object resultCode, Object data) {
        // resultCode is untyped, so anything that is not an Integer, including null, is ignored. A
        // cancelled sort causes no redraw.
        if (resultCode instanceof Integer && (Integer) resultCode == Activity.RESULT_OK) {
            feature.notifyStyle();
        }
    }
}
