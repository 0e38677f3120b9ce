/*
 * Non-instantiable class with one static slot for a shared tracker.
 */
package unnamed;

/** Holds the log-collect tracker the app set up (null until set). */
public final class DeviceTrackHost {
    public static BugTrackHolder tracker;

    private DeviceTrackHost() {
    }
}
