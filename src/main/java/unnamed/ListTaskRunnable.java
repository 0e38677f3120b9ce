/*
 * Runs one of two deferred calls. Kind 0 hands an AppWidgetCenter and a List to onRunWithList. Any
 * other kind passes target as a String and arg as the LyricsViewModel, so the roles of the two
 * fields swap between the branches.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;

import java.util.List;

public final class ListTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ListTaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWidgetCenter.onRunWithList((AppWidgetCenter) this.target, (List) this.arg);
                return;
            default:
                LyricsViewModel.onLyricsRun((String) this.target, (LyricsViewModel) this.arg);
                return;
        }
    }
}
