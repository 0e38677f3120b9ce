/*
 * Plain stateless permission checks: one asks whether all installed apps can be seen, the other
 * whether images on shared storage can be read. Each picks what to test by API level.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Checks of the permissions the app's list screens need. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** Whether the app may list the installed apps (needed by the app sort screens). */
    public static boolean checkPermission(Context context) {
        // Before API 30 every installed app is visible without asking, so nothing needs checking.
        if (Build.VERSION.SDK_INT < 30) {
            return true;
        }
        String perm = "android.permission.QUERY_ALL_PACKAGES";
        if (context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // An install-time permission: granted when the manifest asks for it.
        try {
            // GET_PERMISSIONS fills requestedPermissions from the manifest; if the app's own
            // package is not found, the error is ignored and the result is false.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String p : info.requestedPermissions) {
                    if (perm.equals(p)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /** Whether pictures on shared storage can be read. */
    public static boolean hasStoragePermission(Context context) {
        // API 33 split image reading out into READ_MEDIA_IMAGES; older levels check
        // READ_EXTERNAL_STORAGE.
        String perm = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }
}
