/*
 * Shows the Seniverse location row with a second line for live weather. The location dialog's
 * confirm handler stores the trimmed location under seniverse_location and then runs onViewClick.
 * onViewClick fetches that location's current weather on a worker thread and writes either a
 * summary or an error into weatherTv on the main thread.
 */
package com.jalnezo.widget.weather.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.weather.WeatherServer;
import com.xxxlin.core.BaseApplication;

import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;

/** Location of the Seniverse weather widget (style key seniverse_location) with a live preview. */
public class SeniverseFeature extends ClickRowFeature {
    /**
     * Set in onCreateView. onViewClick writes to it, so the view must exist before any weather
     * load.
     */
    public TextView weatherTv;

    public SeniverseFeature(CommDesignFragment fragment) {
        super(fragment, "天气位置", "seniverse_location", "北京", f -> new ClickRouter(f, 14));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        weatherTv = addText(row, "点击刷新天气", new ClickDispatcher(this, 21));
        return row;
    }

    /** Opens the location dialog. */
    public static void onWeatherClick(SeniverseFeature feature, View view) {
        // CallbackDispatcher's default branch (any kind but 0, 3, 6, 7) saves the location.
        feature.editDialog().setFirstBtn("确定", new CallbackDispatcher(feature, 8))
                .setSecondlyBtn("取消", (d, v) -> d.dismiss())
                .show();
    }

    /** Location dialog confirmed: stores a non-empty location and previews its weather. */
    public static void onSeniverseDialogClick(SeniverseFeature feature, CommAlertDialog dialog, View view) {
        String location = dialog.getEditText().getText().toString().trim();
        // Blank input after trimming keeps the dialog open with a toast, so an empty location is
        // never stored.
        if (location.isEmpty()) {
            feature.toast("请输入城市名");
            return;
        }
        dialog.dismiss();
        // Stored before onViewClick runs, because that method reads the location back through
        // value().
        feature.notifyStyle("seniverse_location", location);
        onViewClick(feature, feature.weatherTv);
    }

    /** Loads the current weather of the stored location into the preview line. */
    public static void onViewClick(SeniverseFeature feature, View view) {
        // Read on the main thread before the worker starts, so the request uses the location as it
        // was at the tap.
        String location = feature.value();
        feature.weatherTv.setText("加载中…");
        new Thread(() -> {
            String text;
            try {
                JsonObject now = WeatherServer.weatherNow(location).getAsJsonObject();
                // Fields are joined by two spaces with °C appended: location "A", text "B" and
                // temperature "21" give "A  B  21°C".
                text = now.get("location").getAsString() + "  " + now.get("text").getAsString() + "  "
                        + now.get("temperature").getAsString() + "°C";
            } catch (Exception e) {
                // Any failure, whether network, HTTP status or a missing field, shows its message
                // after the failure prefix.
                text = "天气加载失败：" + e.getMessage();
            }
            // text is assigned in two branches, so it is copied into an effectively final local
            // that the lambda may capture.
            String shown = text;
            BaseApplication.runOnUiThread(() -> feature.weatherTv.setText(shown));
        }).start();
    }
}
