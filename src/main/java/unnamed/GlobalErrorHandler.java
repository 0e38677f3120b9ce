/*
 * Forwards to RxJavaPlugins.onError, which uses the installed error handler, or the current
 * thread's uncaught-exception handler when none is set.
 */
package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Hands errors that have no observer to RxJava's global error handler. */
public final class GlobalErrorHandler {
    private GlobalErrorHandler() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
