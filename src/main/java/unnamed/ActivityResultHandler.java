package unnamed;

import android.content.Intent;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.ShortcutResultTarget;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.quick.start.feature.QuickSortFeature;

import java.util.HashMap;

/**
 * One result listener shared by three features. The type picks how target is cast and which result
 * keys are read, so target must match the type or the cast throws ClassCastException.
 */
public final class ActivityResultHandler implements ActivityResultListener {
    public final Object target;
    public final int type;

    public ActivityResultHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ShortcutResultTarget listener = (ShortcutResultTarget) this.target;
                Integer num = (Integer) obj;
                Intent intent = (Intent) obj2;
                AbsCommLaunchFeature absCommLaunchFeature = listener.feature;
                // -1 is Activity.RESULT_OK; any other result code, or no data, leaves the style untouched.
                if (num.intValue() == -1 && intent != null) {
                    String stringExtra = intent.getStringExtra("pkg");
                    String stringExtra2 = intent.getStringExtra("shortcutId");
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put(absCommLaunchFeature.getStyleKey(), StringHelper.concatFour("appShortcut://", stringExtra, "/", stringExtra2));
                    absCommLaunchFeature.notifyStyle(hashMap);
                    return;
                }
                return;
            case 1:
                com.jalnezo.comm.widget.global.base.feature.AbsVBFeature musicAppFeature = (MusicAppFeature) this.target;
                Integer resultCode = (Integer) obj;
                Intent data = (Intent) obj2;
                // The intent is checked for null as well as the result code.
                if (resultCode.intValue() == -1 && data != null) {
                    musicAppFeature.notifyStyle("launch_app_package_name", data.getStringExtra("pkg"));
                }
                return;
            // Every type other than 0 and 1 lands here.
            default:
                com.jalnezo.comm.widget.global.base.feature.AbsVBFeature quickSortFeature = (QuickSortFeature) this.target;
                Integer num2 = (Integer) obj;
                Intent intent2 = (Intent) obj2;
                if (num2.intValue() != -1 || intent2 == null) {
                    return;
                }
                quickSortFeature.notifyStyle("quick_ids", intent2.getStringExtra("ids"));
                return;
        }
    }
}
