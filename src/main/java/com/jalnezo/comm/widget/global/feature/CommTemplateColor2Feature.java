package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.Map;

import unnamed.ActionCallbackRouter;
import unnamed.DialogClickRouter;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;

/** Template colour 2: keys template_color_2 and template_color_alpha_2. */
public class CommTemplateColor2Feature extends AbsVBFeature {
    public static final String KEY = "template_color_2";
    public static final String ALPHA_KEY = "template_color_alpha_2";
    private final String title;
    private View swatch;

    public CommTemplateColor2Feature(CommDesignFragment fragment) {
        this(fragment, "模板颜色2");
    }

    public CommTemplateColor2Feature(CommDesignFragment fragment, String title) {
        super(fragment);
        this.title = title;
    }

    public void setTemplateColor(int color) {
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
        swatch = FeatureViews.addSwatch(row, getStyle().get(16777215, Integer.class, KEY), new SettingsClickListener(5, this, getStyle()));
        FeatureViews.addButton(row, "色板", new DialogClickRouter(this, 5));
        refresh();
        ColorListPickerView presets = new ColorListPickerView(row.getContext());
        presets.listener = new ActionCallbackRouter(this, 7);
        return FeatureViews.stack(row, presets);
    }
}
