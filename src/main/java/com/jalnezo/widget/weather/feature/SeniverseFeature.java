package com.jalnezo.widget.weather.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.weather.WeatherServer;
import com.xxxlin.core.BaseApplication;

import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;

/** Location of the Seniverse weather widget (style key seniverse_location) with a live preview. */
public class SeniverseFeature extends AbsVBFeature {
    public TextView locationTv;
    public TextView weatherTv;

    public SeniverseFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        locationTv = new TextView(getContext());
        locationTv.setPadding(32, 32, 32, 16);
        locationTv.setText("位置：" + location());
        locationTv.setOnClickListener(new ClickRouter(this, 14));
        weatherTv = new TextView(getContext());
        weatherTv.setPadding(32, 16, 32, 32);
        weatherTv.setText("点击刷新天气");
        weatherTv.setOnClickListener(new ClickDispatcher(this, 21));
        row.addView(locationTv);
        row.addView(weatherTv);
        return row;
    }

    public String location() {
        return getStyle().get("北京", String.class, "seniverse_location");
    }

    /** Opens the location dialog. */
    public static void onWeatherClick(SeniverseFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("天气位置");
        dialog.showEditText(true);
        dialog.getEditText().setText(feature.location());
        // CallbackDispatcher's default branch (any kind but 0, 3, 6, 7) saves the location.
        dialog.setFirstBtn("确定", new CallbackDispatcher(feature, 8))
                .setSecondlyBtn("取消", (d, v) -> d.dismiss())
                .show();
    }

    /** Location dialog confirmed: stores a non-empty location and previews its weather. */
    public static void onSeniverseDialogClick(SeniverseFeature feature, CommAlertDialog dialog, View view) {
        String location = dialog.getEditText().getText().toString().trim();
        if (location.isEmpty()) {
            feature.toast("请输入城市名");
            return;
        }
        dialog.dismiss();
        feature.notifyStyle("seniverse_location", location);
        feature.locationTv.setText("位置：" + location);
        onViewClick(feature, feature.weatherTv);
    }

    /** Loads the current weather of the stored location into the preview line. */
    public static void onViewClick(SeniverseFeature feature, View view) {
        String location = feature.location();
        feature.weatherTv.setText("加载中…");
        new Thread(() -> {
            String text;
            try {
                JsonObject now = WeatherServer.weatherNow(location).getAsJsonObject();
                text = now.get("location").getAsString() + "  " + now.get("text").getAsString() + "  "
                        + now.get("temperature").getAsString() + "°C";
            } catch (Exception e) {
                text = "天气加载失败：" + e.getMessage();
            }
            String shown = text;
            BaseApplication.runOnUiThread(() -> feature.weatherTv.setText(shown));
        }).start();
    }
}
