/*
 * Pairs a fragment with its action, wrapped in a PendingFragmentCallback. handled starts false and
 * is left public so the runner can mark it.
 */
package unnamed;

/** An action waiting for its fragment to be added; run by ActionRunnable kind 7. */
public final class PendingFragmentAction {
    public final Object fragment;
    public PendingFragmentCallback pendingCallback;
    public boolean handled;

    public PendingFragmentAction(Object fragment, Runnable action) {
        this.fragment = fragment;
        this.pendingCallback = new PendingFragmentCallback(action);
    }
}
