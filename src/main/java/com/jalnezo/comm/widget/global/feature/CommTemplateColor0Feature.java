package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Map;

import unnamed.ClickDispatcher;
import unnamed.DispatchClickListener;
import unnamed.JsonParams;
import unnamed.ViewActionListener;
import unnamed.ViewClickDispatcher2;

/** Template colour 0: keys template_color_0 and template_color_alpha_0. */
public class CommTemplateColor0Feature extends AbsVBFeature {
    public static final String KEY = "template_color_0";
    public static final String ALPHA_KEY = "template_color_alpha_0";
    private final String title;
    private View swatch;

    public CommTemplateColor0Feature(CommDesignFragment fragment) {
        this(fragment, "模板颜色0");
    }

    public CommTemplateColor0Feature(CommDesignFragment fragment, String title) {
        super(fragment);
        this.title = title;
    }

    public static int getTemplateColor(JsonParams style, int defaultColor) {
        return style.get(defaultColor, Integer.class, KEY);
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
        swatch = FeatureViews.addSwatch(row, getStyle().get(16777215, Integer.class, KEY), new ViewActionListener(3, this, getStyle()));
        FeatureViews.addButton(row, "默认", new ClickDispatcher(this, 5));
        FeatureViews.addButton(row, "色板", new DispatchClickListener(this, 7));
        FeatureViews.addButton(row, "清除", new ViewClickDispatcher2(this, 6));
        refresh();
        return row;
    }
}
