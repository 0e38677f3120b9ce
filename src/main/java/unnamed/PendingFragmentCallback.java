/*
 * Wraps one Runnable that is fixed at construction and never replaced.
 */
package unnamed;

/** The action a HostFragment runs once it is ready (see PendingFragmentAction). */
public final class PendingFragmentCallback {
    public final Runnable action;

    public PendingFragmentCallback(Runnable action) {
        this.action = action;
    }
}
