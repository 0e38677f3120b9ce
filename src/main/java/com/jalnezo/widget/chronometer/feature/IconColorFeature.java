package com.jalnezo.widget.chronometer.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.CallbackDispatcher;
import unnamed.ColorPickerDialog;
import unnamed.JsonParams;
import unnamed.PopupDialog;
import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;
import unnamed.WidgetClickListener;

/** Colour of the chronometer's icon: picker, preset popup, or reset to white. */
public class IconColorFeature extends AbsVBFeature {
    public static final String KEY = "icon_color";
    public static final int DEFAULT_COLOR = 0xFFFFFFFF;

    public IconColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static int getIconColor(JsonParams style) {
        return style.get(DEFAULT_COLOR, Integer.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = (LinearLayout) super.onCreateView(inflater, parent);
        setTitle("图标颜色");
        showColor();
        row.setOnClickListener(new WidgetClickListener(6, this, getStyle()));
        TextView presets = new TextView(getContext());
        presets.setText("预设");
        presets.setPadding(24, 0, 24, 0);
        presets.setOnClickListener(new ViewClickDispatcher(this, 13));
        row.addView(presets);
        TextView reset = new TextView(getContext());
        reset.setText("重置");
        reset.setOnClickListener(new ViewClickDispatcher2(this, 10));
        row.addView(reset);
        return row;
    }

    private void showColor() {
        setValue(ColorPickerDialog.formatColor(getIconColor(getStyle())));
    }

    /** Row click: the colour picker, starting at the current colour. */
    public static void onColorClick(IconColorFeature feature, JsonParams style, View view) {
        new ColorPickerDialog(feature.getContext(), getIconColor(style), new CallbackDispatcher(feature, 0)).show();
    }

    /** "预设": the preset colour popup. */
    public static void onViewClick(IconColorFeature feature, View view) {
        new PopupDialog(feature.getContext(), new ValueCallbackRouter(feature, 10)).show();
    }

    /** "重置": back to the default colour. */
    public static void onSecondaryViewClick(IconColorFeature feature, View view) {
        feature.getStyle().remove(KEY);
        feature.notifyStyle();
        feature.showColor();
    }

    public static void onColorPicked(IconColorFeature feature, int color) {
        feature.notifyStyle(KEY, color);
        feature.showColor();
    }

    public static void applyIconColor(IconColorFeature feature, int color) {
        onColorPicked(feature, color);
    }
}
