/*
 * Edits the font colour in two ways. A swatch passes this feature and the style to
 * SettingsClickListener kind 4. A preset list routes picks to FontColorPresetTarget with kind 5.
 * setFontColor stores the colour and repaints the swatch when it exists.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import unnamed.ActionCallbackRouter;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;

/** Font colour under "font_color". */
public class CommFontColorFeature extends AbsVBFeature {
    public static final String KEY = "font_color";
    private View swatch;

    public CommFontColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    /**
     * Returns defaultColor when the key is unset, so each caller chooses its own fallback.
     */
    public static int getFontColor(JsonParams style, int defaultColor) {
        return style.get(defaultColor, Integer.class, KEY);
    }

    public void setFontColor(int color) {
        notifyStyle(KEY, color);
        // swatch is null until onCreateView, so a colour set before then is stored but not
        // painted.
        if (swatch != null) {
            FeatureViews.paintSwatch(swatch, color);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "文字颜色", null, null);
        // An unset colour shows as 0xFF000000, which is opaque black in Android's ARGB form.
        swatch = FeatureViews.addSwatch(row, getFontColor(getStyle(), 0xFF000000), new SettingsClickListener(4, this, getStyle()));
        ColorListPickerView presets = new ColorListPickerView(row.getContext());
        presets.listener = new ActionCallbackRouter(new FontColorPresetTarget(this), 5);
        return FeatureViews.stack(row, presets);
    }
}
