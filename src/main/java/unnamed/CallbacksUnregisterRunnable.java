/*
 * Runnable that, when run, detaches one set of activity lifecycle callbacks from the application.
 */
package unnamed;

import android.app.Application;

/** Removes the recreate callbacks once the relaunch has been handled. */
public final class CallbacksUnregisterRunnable implements Runnable {
    public final Application application;
    public final ActivityRestarter.RecreateCallbacks callbacks;

    public CallbacksUnregisterRunnable(Application application, ActivityRestarter.RecreateCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // callbacks must be the very object that was registered, or nothing is removed.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
