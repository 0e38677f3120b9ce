/*
 * Packs several unrelated deferred actions into one Runnable: the int kind given at construction
 * selects the branch that run() takes, and target is cast to the type that branch expects. A kind
 * and target that do not match fail with ClassCastException only when run() executes, not when the
 * task is built.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.jalnezo.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.picture.feature.MIUINewImageFeature;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 1 is the only branch that catches: an exception from onOpen goes to the holder's
        // handleError instead of propagating out of run().
        switch (this.kind) {
            case 0:
                AppWidgetCenter.onScheduledRun((AppWidgetCenter) this.target);
                return;
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) target;
                try {
                    listenerHolder.listener.onOpen();
                    return;
                } catch (Exception e) {
                    listenerHolder.handleError(e);
                    return;
                }
            case 2:
                BgRunActivity.onBackgroundRun((BgRunActivity) this.target);
                return;
            case 3:
                ((CommBluetoothPermissionFeature) this.target).notifyStyle();
                return;
            default:
                MIUINewImageFeature.onRun((MIUINewImageFeature) this.target);
                return;
        }
    }
}
