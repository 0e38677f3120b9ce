/*
 * Stands in for the tag part of constraintlayout 2.1.4's ViewTransition (its mSetsTag and mClearsTag
 * are private there). When a transition ends, each view gets the time stamped under setsTag and its
 * clearsTag tag removed (DispatchRunnable case 4); -1 skips a step.
 */
package androidx.constraintlayout.motion.widget;

public final class ViewTransitionTags {
    public final int setsTag;
    public final int clearsTag;

    public ViewTransitionTags(int setsTag, int clearsTag) {
        this.setsTag = setsTag;
        this.clearsTag = clearsTag;
    }
}
