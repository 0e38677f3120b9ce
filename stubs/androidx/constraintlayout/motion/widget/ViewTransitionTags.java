/*
 * Stands in for the tag part of constraintlayout 2.1.4's ViewTransition (its mSetsTag and mClearsTag
 * are private there). When a transition ends, each view gets the time stamped under setsTag and its
 * clearsTag tag removed (DispatchRunnable case 4); -1 skips a step.
 */
package androidx.constraintlayout.motion.widget;

import android.view.View;

import unnamed.DispatchRunnable;

public final class ViewTransitionTags {
    public final int setsTag;
    public final int clearsTag;

    public ViewTransitionTags(int setsTag, int clearsTag) {
        this.setsTag = setsTag;
        this.clearsTag = clearsTag;
    }

    /** Applies the tags to views once the first view's pending work has run. */
    public void applyAfterTransition(View... views) {
        if (views.length > 0) {
            views[0].post(new DispatchRunnable(4, this, views));
        }
    }
}
