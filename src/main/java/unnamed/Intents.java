/*
 * Builds a package: URI from the app's own package name, which the application-details settings
 * action needs in order to open this app's page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Intents for system screens. */
public final class Intents {
    private Intents() {
    }

    /** This app's page in the system settings (permissions, battery, ...). */
    public static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
