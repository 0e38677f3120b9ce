/*
 * Shows a colour swatch and a "默认" button for the "bg" style key. getBgColor is static, so the
 * stored value can be read back without an instance. setBgColor writes the value and repaints the
 * swatch kept from onCreateView.
 */
package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;
import unnamed.FeatureClickListener;
import unnamed.JsonParams;

/** Background colour, stored as "color://" + the colour int (or a "#RRGGBB" code) under "bg". */
public class CommBgColorFeature extends AbsVBFeature {
    public static final String KEY = "bg";
    public static final String COLOR_SCHEME = "color://";
    /**
     * Null until onCreateView runs, so calling setBgColor before then only stores the value.
     */
    private View swatch;

    public CommBgColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    /** The stored background colour, or defaultColor when "bg" holds no colour (a picture or nothing). */
    public static int getBgColor(JsonParams style, int defaultColor) {
        String bg = style.get("", String.class, KEY);
        if (bg != null && bg.startsWith(COLOR_SCHEME)) {
            try {
                String color = bg.substring(COLOR_SCHEME.length());
                return color.startsWith("#") ? Color.parseColor(color) : Integer.parseInt(color);
            } catch (IllegalArgumentException e) {
                return defaultColor;
            }
        }
        return defaultColor;
    }

    public void setBgColor(int color) {
        // Stores the decimal form of the int, which getBgColor reads back with parseInt.
        notifyStyle(KEY, COLOR_SCHEME + color);
        if (swatch != null) {
            FeatureViews.paintSwatch(swatch, color);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "背景颜色", null, null);
        swatch = FeatureViews.addSwatch(row, getBgColor(getStyle(), 16777215), new FeatureClickListener(1, this, getStyle()));
        FeatureViews.addButton(row, "默认", new ClickRouter(this, 2));
        return row;
    }
}
