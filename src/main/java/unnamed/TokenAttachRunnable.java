/*
 * When run, stores token in the callbacks' currentlyRecreatingToken field, so the callbacks can
 * tell which activity is being relaunched.
 */
package unnamed;

/** Tells the recreate callbacks which activity token is being relaunched. */
public final class TokenAttachRunnable implements Runnable {
    public final ActivityRestarter.RecreateCallbacks callbacks;
    public final Object token;

    public TokenAttachRunnable(ActivityRestarter.RecreateCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
