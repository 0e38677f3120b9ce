package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The launcher apps as an ArrayList of ResolveInfo. */
public final class AppListUtil {
    private AppListUtil() {
    }

    public static ArrayList queryLaunchableApps(Context context) {
        return new ArrayList<>(AppQueryUtils.queryLauncherApps(context));
    }
}
