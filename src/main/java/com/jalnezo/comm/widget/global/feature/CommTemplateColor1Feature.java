package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.Map;

import unnamed.DialogClickRouter;
import unnamed.DispatchClickListener;
import unnamed.EditClickListener;
import unnamed.JsonParams;
import unnamed.PopupDialog;
import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher2;

/** Template colour 1: keys template_color_1 and template_color_alpha_1. */
public class CommTemplateColor1Feature extends AbsVBFeature {
    public static final String KEY = "template_color_1";
    public static final String ALPHA_KEY = "template_color_alpha_1";
    private final String title;
    private View swatch;

    public CommTemplateColor1Feature(CommDesignFragment fragment) {
        this(fragment, "模板颜色1");
    }

    public CommTemplateColor1Feature(CommDesignFragment fragment, String title) {
        super(fragment);
        this.title = title;
    }

    public static int getColor(JsonParams style, int defaultColor) {
        return style.get(defaultColor, Integer.class, KEY);
    }

    /** Picks the colour at this index of the popup palette. */
    public void setColorIndex(int index) {
        setColor(PopupDialog.COLORS[Math.floorMod(index, PopupDialog.COLORS.length)]);
    }

    public void setColor(int color) {
        notifyStyle(FeatureViews.colorEntry(KEY, ALPHA_KEY, color));
    }

    @Override
    public void notifyStyle() {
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
            FeatureViews.paintSwatch(swatch, getStyle().get(16777215, Integer.class, KEY));
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        setTitle(title);
        swatch = FeatureViews.addSwatch(row, getStyle().get(16777215, Integer.class, KEY), new EditClickListener(5, this, getStyle()));
        FeatureViews.addButton(row, "默认", new DispatchClickListener(this, 8));
        FeatureViews.addButton(row, "色板", new ViewClickDispatcher2(this, 7));
        FeatureViews.addButton(row, "清除", new DialogClickRouter(this, 4));
        refresh();
        ColorListPickerView presets = new ColorListPickerView(row.getContext());
        presets.listener = new ValueCallbackRouter(this, 7);
        return FeatureViews.stack(row, presets);
    }
}
