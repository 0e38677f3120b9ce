/*
 * The colour rows for template colour N share this base. setColor writes the colour and its
 * 0-or-255 alpha key in one style update. Both notifyStyle overrides run the base class first and
 * then repaint the swatch from the stored colour. colorRow builds the row and keeps the swatch, so
 * repaints only happen once a row exists.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.Map;

/**
 * Template colour N: keys template_color_N and template_color_alpha_N, shown in a swatch.
 * CommTemplateColor0..3Feature differ only in the listeners their row is built with.
 */
abstract class TemplateColorFeature extends AbsVBFeature {
    private final int index;
    /**
     * Null until colorRow runs, and refresh skips painting while it is null.
     */
    private View swatch;

    TemplateColorFeature(CommDesignFragment fragment, int index) {
        super(fragment);
        this.index = index;
    }

    public void setColor(int color) {
        // A single map update, so colour and alpha change together; index 2 writes
        // template_color_2 and template_color_alpha_2.
        notifyStyle(FeatureViews.colorEntry("template_color_" + index, "template_color_alpha_" + index, color));
    }

    @Override
    public void notifyStyle() {
        // super runs first so the repaint reads the updated style.
        super.notifyStyle();
        refresh();
    }

    @Override
    public void notifyStyle(Map<String, ?> values) {
        super.notifyStyle(values);
        refresh();
    }

    private void refresh() {
        if (swatch != null) {
            // Falls back to 16777215 when no colour is stored.
            FeatureViews.paintSwatch(swatch, getStyle().get(16777215, Integer.class, "template_color_" + index));
        }
    }

    /**
     * The row: the swatch (pick opens the picker), then the buttons 默认, 色板 and 清除 whose
     * listeners are not null, and the preset colours below when presets is not null.
     */
    View colorRow(LayoutInflater inflater, ViewGroup parent, View.OnClickListener pick, View.OnClickListener reset,
                  View.OnClickListener palette, View.OnClickListener clear, ColorListPickerView.Callback presets) {
        View row = row(inflater, parent, "模板颜色" + index, null, null);
        // Colour 0 is only a placeholder; the refresh below repaints the swatch from the style at
        // once.
        swatch = FeatureViews.addSwatch(row, 0, pick);
        refresh();
        String[] labels = {"默认", "色板", "清除"};
        View.OnClickListener[] buttons = {reset, palette, clear};
        // Labels and listeners pair by position, so a null listener drops its button without
        // shifting the other labels.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                FeatureViews.addButton(row, labels[i], buttons[i]);
            }
        }
        // Without presets the bare row is returned, not wrapped in a column.
        if (presets == null) {
            return row;
        }
        ColorListPickerView list = new ColorListPickerView(row.getContext());
        // Preset taps in the list reach this callback.
        list.listener = presets;
        return FeatureViews.stack(row, list);
    }
}
