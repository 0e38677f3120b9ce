/*
 * Receives the outcome of a screen that a feature opened, and on a good result stores the returned
 * string in the feature's style through notifyStyle. kind picks the extra and the style key: kind
 * 1 reads ids under ExpressNumFeature.KEY, and every other kind reads pkg under usage_stats_pkg.
 */
package unnamed;

import android.content.Intent;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.widget.express.feature.ExpressNumFeature;

/**
 * Result of a screen a feature opened through launchWithResult. kind 1: the express sort screen
 * returns the ordered ids; kind 2: the app list returns the picked package for usage stats.
 */
public final class FeatureResultCallback implements ActivityResultListener {
    public final int kind;
    public final Object target;

    public FeatureResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object resultCode, Object data) {
        AbsVBFeature feature = (AbsVBFeature) target;
        // The cast to Integer below fails if resultCode is null or any other type, so the result
        // code must be passed boxed.
        Intent intent = (Intent) data;
        // -1 is Activity.RESULT_OK; a cancelled screen leaves the style as it was.
        if ((Integer) resultCode != -1 || intent == null) {
            return;
        }
        switch (kind) {
            case 1:
                feature.notifyStyle(ExpressNumFeature.KEY, intent.getStringExtra("ids"));
                break;
            default:
                feature.notifyStyle("usage_stats_pkg", intent.getStringExtra("pkg"));
                break;
        }
    }
}
