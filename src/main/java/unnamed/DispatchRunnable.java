package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverScrollListener;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

/**
 * The kind value decides how both owner and arg are cast. Any kind of 5 or more is treated as the
 * design preview.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWidgetCenter.onRunWithName((AppWidgetCenter) this.owner, (String) this.arg);
                return;
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) owner;
                String str = (String) arg;
                try {
                    // An exception thrown by the listener is passed to handleError instead of
                    // escaping run.
                    listenerHolder.listener.onComment(str);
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
                androidx.constraintlayout.motion.widget.ViewTransitionTags tagConfig = (androidx.constraintlayout.motion.widget.ViewTransitionTags) this.owner;
                View[] viewArr = (View[]) this.arg;
                // A key of -1 skips that step. Any other key must be a valid resource id, because
                // View.setTag(int, Object) rejects other keys.
                int i = tagConfig.setsTag;
                if (i != -1) {
                    for (View view : viewArr) {
                        // Each view is stamped with the current System.nanoTime under key ϩ.
                        view.setTag(i, Long.valueOf(System.nanoTime()));
                    }
                }
                // This runs after stamping, so if both keys are equal the tag ends up null.
                int i2 = tagConfig.clearsTag;
                if (i2 != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(i2, null);
                    }
                    return;
                }
                return;
            default:
                WidgetDesignActivity.onPreviewRun((WidgetDesignActivity) this.owner, (ActivityDesignPreviewLowApiBinding) this.arg);
                return;
        }
    }
}
