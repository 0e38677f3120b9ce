/*
 * Routes an activity result to the handler that matches the integer kind fixed at construction.
 * Kinds 0 and 2 forward the raw result to static handlers on the launch and time-zone features.
 * Kind 1 reads the picked app list from the result Intent and hands it to the sort view as JSON.
 * Any other kind reads city extras and updates a weather feature. The stored feature is cast to
 * the class its kind expects, so a mismatched pair throws ClassCastException only when a result
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.widget.app.box.feature.AppBoxSortFeatureView;
import com.jalnezo.widget.weather.feature.DwServerFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Delivers an activity result to the feature selected by kind. result is cast to Integer and
 * unboxed, so it must never be null. resultData is the result Intent and is null-checked where it
 * is read.
 */
public final class ActivityResultDispatcher implements ActivityResultListener {
    /**
     * Only 0, 1 and 2 select dedicated branches; every other value, including negatives, takes the
     * default city branch.
     */
    public final int kind;
    public final AbsVBFeature feature;

    public ActivityResultDispatcher(AbsVBFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void onResult(Object result, Object resultData) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onLaunchActivityResult((AbsCommLaunchFeature) feature, (Integer) result, (Intent) resultData);
                break;
            case 1:
                {
                    AppBoxSortFeatureView sv = (AppBoxSortFeatureView) feature;
                    int resultCode = (Integer) result;
                    Intent data = (Intent) resultData;
                    // A cancelled result or a missing Intent falls through both checks, so the
                    // view is not notified at all.
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            ArrayList<String> pickApps = data.getStringArrayListExtra("apps");
                            if (null != pickApps) {
                                Logger.debug("pickApps=" + Arrays.toString(pickApps.toArray()));
                            } else {
                                Logger.debug("pickApps=null");
                            }
                            // pickApps can still be null here, and Gson serializes null as the
                            // text "null", so the style is notified even when the "apps" extra is
                            // absent.
                            sv.notifyStyle("pick_multiple_app", new Gson().toJson(pickApps));
                        }
                    }
                }
                break;
            case 2:
                CommTimeZoneFeature.onTimeZoneResult((CommTimeZoneFeature) feature, (Integer) result, (Intent) resultData);
                break;
            default:
                {
                    DwServerFeature dwZoneFeatureView = (DwServerFeature) feature;
                    int resultCode = (Integer) result;
                    Intent data = (Intent) resultData;
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            String cityId = data.getStringExtra("cityId");
                            String cityName = data.getStringExtra("cityName");
                            String leaderName = data.getStringExtra("leaderName");
                            Logger.debug("cityId=" + cityId + ",cityName=" + cityName);
                            HashMap<String, String> notifyMap = new HashMap<>();
                            notifyMap.put("dw_city_id", cityId);
                            // Missing extras come back as null and concatenate as text; for
                            // example, cityName "A" and leaderName "B" give "A - B", and two
                            // missing extras give "null - null".
                            notifyMap.put("dw_city_name", cityName + " - " + leaderName);
                            dwZoneFeatureView.notifyStyle(notifyMap);
                            // The timeline is refreshed only after the new city id and name have
                            // been pushed through notifyStyle.
                            dwZoneFeatureView.refreshTimeline();
                        }
                    }
                }
                break;
        }
    }
}
