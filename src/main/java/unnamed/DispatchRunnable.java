/*
 * Runs one of several deferred actions that need two values: kind picks the branch, owner is cast
 * to the receiver, and arg is cast to the value it acts on. Kind 1 passes any exception from
 * onComment to the holder's handleError. Kind 4 applies a transition's tag settings to a batch of
 * views inline.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransitionTags;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverScrollListener;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWidgetCenter.onRunWithName((AppWidgetCenter) this.owner, (String) this.arg);
                return;
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) owner;
                String comment = (String) arg;
                try {
                    // The comment string is passed unchanged; a failure in the listener is caught,
                    // so it does not propagate out of run().
                    listenerHolder.listener.onComment(comment);
                    return;
                } catch (Exception e) {
                    listenerHolder.handleError(e);
                    return;
                }
            case 2:
                DiscoverScrollListener.onScrollRun((DiscoverScrollListener) this.owner, (DiscoverFragment) this.arg);
                return;
            case 3:
                MihoyoLoginActivity.onRunWithText((MihoyoLoginActivity) this.owner, (String) this.arg);
                return;
            case 4:
                ViewTransitionTags tagConfig = (ViewTransitionTags) this.owner;
                View[] views = (View[]) this.arg;
                // -1 means that tag id is unused. When both ids are set, setting runs first, so if
                // both are the same id every view ends with a null tag.
                if (tagConfig.setsTag != -1) {
                    for (View view : views) {
                        // Each view is stamped with the current System.nanoTime under key setsTag.
                        view.setTag(tagConfig.setsTag, System.nanoTime());
                    }
                }
                if (tagConfig.clearsTag != -1) {
                    for (View view : views) {
                        view.setTag(tagConfig.clearsTag, null);
                    }
                    return;
                }
                return;
            // Kinds 5 and above, and negative kinds, go to the design preview handler.
            default:
                WidgetDesignActivity.onPreviewRun((WidgetDesignActivity) this.owner, (ActivityDesignPreviewLowApiBinding) this.arg);
                return;
        }
    }
}
