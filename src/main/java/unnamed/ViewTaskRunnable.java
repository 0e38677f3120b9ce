/*
 * Runs one of four deferred actions on a single target, picked by kind: delayed AppWidgetCenter
 * work, hiding a ContentLoadingProgressBar, a LyricsViewModel step, or executing a PendingTask.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWidgetCenter.onDelayedRun((AppWidgetCenter) this.target);
                return;
            case 1:
                ((ContentLoadingProgressBar) target).setVisibility(View.GONE);
                return;
            case 2:
                LyricsViewModel.onRun((LyricsViewModel) this.target);
                return;
            default:
                ((PendingTask) target).execute();
                return;
        }
    }
}
