/*
 * Lists every activity that answers the launcher's MAIN/LAUNCHER intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/** Queries the apps that have a launcher entry. */
public final class AppQueryUtils {
    private AppQueryUtils() {
    }

    public static ArrayList<ResolveInfo> queryLauncherApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // No flags are passed, and the result is copied into a new ArrayList that the caller may
        // change.
        return new ArrayList<>(context.getPackageManager().queryIntentActivities(intent, 0));
    }
}
