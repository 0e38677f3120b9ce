/*
 * Handles an app-list result for the target feature selected by kind. Anything but RESULT_OK, or a
 * missing Intent, is ignored. Kinds 1 and 2 read the "pkg" extra. Every other kind reads the
 * "apps" list and saves it as JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.feature.CommLaunchAppFeature;
import com.jalnezo.comm.widget.global.feature.CommPickMultipleAppFeature;
import com.jalnezo.widget.quick.start.feature.QuickAppLaunchAppFeature;

import java.util.ArrayList;

/**
 * App list results: kind 1 CommLaunchAppFeature stores the picked "pkg", kind 2
 * QuickAppLaunchAppFeature adds it to quick_ids unless listed; kind 3 CommPickMultipleAppFeature stores the picked "apps".
 */
public final class AppListResultCallback implements ActivityResultListener {
    public final int kind;
    public final Object target;

    public AppListResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object resultCode, Object data) {
        Intent intent = (Intent) data;
        // The unboxing cast assumes resultCode is a non-null Integer. A cancelled pick leaves the
        // feature unchanged.
        if ((Integer) resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }
        switch (kind) {
            case 1:
                ((CommLaunchAppFeature) target).setPackageName(intent.getStringExtra("pkg"));
                break;
            case 2: {
                QuickAppLaunchAppFeature feature = (QuickAppLaunchAppFeature) target;
                String ids = feature.getStyle().get("", String.class, feature.key), pkg = intent.getStringExtra("pkg");
                // Wrapping both sides in commas matches whole ids only. With ids "com.a,com.b",
                // pkg "com.b" is found and skipped, while "com.bb" is not found.
                if (!("," + ids + ",").contains("," + pkg + ",")) {
                    // Appends with a separating comma. With "com.a" and pkg "com.c" it saves
                    // "com.a,com.c", and with empty ids it saves just "com.c".
                    feature.notifyStyle(feature.key, (ids.isEmpty() ? "" : ids + ",") + pkg);
                }
                break;
            }
            default: {
                // A missing list leaves the saved value unchanged, rather than saving "null".
                ArrayList<String> apps = intent.getStringArrayListExtra("apps");
                if (apps != null) {
                    ((CommPickMultipleAppFeature) target).notifyStyle(CommPickMultipleAppFeature.KEY, new Gson().toJson(apps));
                }
                break;
            }
        }
    }
}
