/*
 * Gives one null-safe test for whether an activity can still show UI. The null check comes first,
 * so a null activity is never dereferenced.
 */
package unnamed;

import android.app.Activity;

public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** True when there is no activity to show things in: null, finishing or destroyed. */
    public static boolean isUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
