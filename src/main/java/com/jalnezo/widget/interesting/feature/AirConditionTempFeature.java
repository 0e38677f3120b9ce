/*
 * Edits the toy air conditioner's set temperature with minus and plus buttons placed around the
 * inherited row's value. Each tap goes through step, which clamps the result to 16..30, writes it
 * to the style and refreshes the shown value. With nothing stored, the temperature reads as 26.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.JsonParams;
import unnamed.SettingsClickListener;
import unnamed.WidgetClickListener;

/** Set temperature of the toy air conditioner, 16 to 30 °C. */
public class AirConditionTempFeature extends AbsVBFeature {
    public static final String KEY = "air_condition_temp";
    public static final int MIN = 16;
    public static final int MAX = 30;
    public static final int DEFAULT = 26;

    public AirConditionTempFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The inherited view is a LinearLayout row. The minus button is inserted at index 1, right
        // after the row's first child, and plus is appended at the end.
        LinearLayout row = (LinearLayout) super.onCreateView(inflater, parent);
        setTitle("温度");
        TextView minus = new TextView(inflater.getContext());
        minus.setText(" － ");
        minus.setOnClickListener(new WidgetClickListener(1, getStyle(), this));
        row.addView(minus, 1);
        TextView plus = new TextView(inflater.getContext());
        plus.setText(" ＋ ");
        plus.setOnClickListener(new SettingsClickListener(1, getStyle(), this));
        row.addView(plus);
        showTemp(getStyle());
        return row;
    }

    private void showTemp(JsonParams style) {
        // A stored 22 shows as "22℃".
        setValue(style.get(DEFAULT, Integer.class, KEY) + "℃");
    }

    /**
     * Both button handlers share this method and differ only in delta.
     */
    private static void step(JsonParams style, AirConditionTempFeature feature, int delta) {
        // Clamping holds the value in range at both ends: 30 + 1 gives 31, which is held at 30,
        // and 16 - 1 gives 15, which is held at 16. When nothing is stored, the first increase
        // gives 27.
        int temp = Math.max(MIN, Math.min(MAX, style.get(DEFAULT, Integer.class, KEY) + delta));
        feature.notifyStyle(KEY, temp);
        feature.showTemp(style);
    }

    public static void onIncreaseClick(JsonParams style, AirConditionTempFeature feature, View view) {
        step(style, feature, 1);
    }

    public static void onDecreaseClick(JsonParams style, AirConditionTempFeature feature, View view) {
        step(style, feature, -1);
    }
}
