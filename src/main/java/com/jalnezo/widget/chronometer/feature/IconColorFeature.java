/*
 * Settings row for the chronometer icon's colour, stored under "icon_color". The row opens a
 * colour picker, an added text opens a preset popup, and another added text resets the colour.
 * Every path ends in notifyStyle, so the stored style and the shown value stay in step.
 * getIconColor falls back to opaque white when nothing is stored.
 */
package com.jalnezo.widget.chronometer.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.CallbackDispatcher;
import unnamed.ColorPickerDialog;
import unnamed.JsonParams;
import unnamed.PopupDialog;
import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;
import unnamed.WidgetClickListener;

/** Colour of the chronometer's icon: picker, preset popup, or reset to white. */
public class IconColorFeature extends ClickRowFeature {
    public static final String KEY = "icon_color";
    public static final int DEFAULT_COLOR = 0xFFFFFFFF;

    public IconColorFeature(CommDesignFragment fragment) {
        super(fragment, "图标颜色", f -> new WidgetClickListener(6, f, f.getStyle()));
    }

    public static int getIconColor(JsonParams style) {
        // The default applies whenever the key is absent, and the reset path relies on that.
        return style.get(DEFAULT_COLOR, Integer.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        // Both extra texts are appended to the inherited row, and each gets its own dispatcher.
        addText(row, "预设", new ViewClickDispatcher(this, 13));
        addText(row, "重置", new ViewClickDispatcher2(this, 10));
        return row;
    }

    @Override
    protected String value() {
        return ColorPickerDialog.formatColor(getIconColor(getStyle()));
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
        // Removing the key, rather than writing white, lets getIconColor supply the default.
        feature.getStyle().remove(KEY);
        feature.notifyStyle();
        // The row text is refreshed by hand from value(), which now formats the default colour.
        feature.setValue(feature.value());
    }

    public static void onColorPicked(IconColorFeature feature, int color) {
        // Stores the colour under KEY and notifies in one call.
        feature.notifyStyle(KEY, color);
    }

    public static void applyIconColor(IconColorFeature feature, int color) {
        // Delegates to onColorPicked, so both routes store the colour the same way.
        onColorPicked(feature, color);
    }
}
