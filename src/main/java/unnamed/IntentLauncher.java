/*
 * Builds an ACTION_VIEW intent for the URL and starts it. When no app can handle it, the user sees
 * a toast and the method returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xxxlin.core.utils.ToastUtils;

/** Opens a URL (web, market://, custom schemes) in whatever app handles it. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /**
     * packageName, when not null, picks the app that opens the URL. Returns false (with a toast)
     * when no app can open it.
     */
    public static boolean launchUrl(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With a package set, a URL that this package cannot open fails even if other apps could
        // open it.
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开此链接的应用");
            return false;
        }
    }
}
