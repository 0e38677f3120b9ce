/*
 * Receives activity results for three launch features and turns an OK result that carries data
 * into a style update; the type fixed at construction picks the feature. Type 0 stores an
 * appShortcut value under the feature's own style key. Type 1 stores the picked package under
 * launch_app_package_name, and every other type stores the ids extra under quick_ids. Any other
 * outcome returns without touching the style.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.ShortcutResultTarget;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.quick.start.feature.QuickSortFeature;

import java.util.HashMap;

public final class ActivityResultHandler implements ActivityResultListener {
    public final Object target;
    public final int type;

    public ActivityResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(Object resultCode, Object data) {
        switch (this.type) {
            case 0: {
                ShortcutResultTarget listener = (ShortcutResultTarget) this.target;
                // The comparison below unboxes the result code, so a null code throws
                // NullPointerException instead of being ignored.
                Integer code = (Integer) resultCode;
                Intent intent = (Intent) data;
                AbsCommLaunchFeature absCommLaunchFeature = listener.feature;
                // Any result code other than RESULT_OK, or no data, leaves the style untouched.
                if (code == Activity.RESULT_OK && intent != null) {
                    String packageName = intent.getStringExtra("pkg");
                    String shortcutId = intent.getStringExtra("shortcutId");
                    HashMap<String, Object> style = new HashMap<>();
                    // The value comes from StringHelper.concatFour given the prefix, the package,
                    // a slash and the shortcut id; an extra that is absent is passed as null.
                    style.put(absCommLaunchFeature.getStyleKey(), StringHelper.concatFour("appShortcut://", packageName, "/", shortcutId));
                    absCommLaunchFeature.notifyStyle(style);
                    return;
                }
                return;
            }
            case 1: {
                MusicAppFeature musicAppFeature = (MusicAppFeature) this.target;
                Integer code = (Integer) resultCode;
                Intent intent = (Intent) data;
                if (code == Activity.RESULT_OK && intent != null) {
                    // The package extra is passed as is, so an absent extra sends null to
                    // notifyStyle.
                    musicAppFeature.notifyStyle("launch_app_package_name", intent.getStringExtra("pkg"));
                }
                return;
            }
            default: {
                QuickSortFeature quickSortFeature = (QuickSortFeature) this.target;
                Integer code = (Integer) resultCode;
                Intent intent = (Intent) data;
                if (code != Activity.RESULT_OK || intent == null) {
                    return;
                }
                quickSortFeature.notifyStyle("quick_ids", intent.getStringExtra("ids"));
                return;
            }
        }
    }
}
