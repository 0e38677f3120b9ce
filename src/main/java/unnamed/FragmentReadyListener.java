/*
 * A single callback with no arguments, called after the pending action has run.
 */
package unnamed;

/** Told when a HostFragment has run its pending action. */
public interface FragmentReadyListener {
    void onReady();
}
