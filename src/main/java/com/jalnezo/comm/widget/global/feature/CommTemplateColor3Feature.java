package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Map;

import unnamed.ClickRouter;
import unnamed.DispatchClickListener;
import unnamed.FeatureClickListener;
import unnamed.JsonParams;

/** Template colour 3: keys template_color_3 and template_color_alpha_3. */
public class CommTemplateColor3Feature extends AbsVBFeature {
    public static final String KEY = "template_color_3";
    public static final String ALPHA_KEY = "template_color_alpha_3";
    private final String title;
    private View swatch;

    public CommTemplateColor3Feature(CommDesignFragment fragment) {
        this(fragment, "模板颜色3");
    }

    public CommTemplateColor3Feature(CommDesignFragment fragment, String title) {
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
        swatch = FeatureViews.addSwatch(row, getStyle().get(16777215, Integer.class, KEY), new FeatureClickListener(2, this, getStyle()));
        FeatureViews.addButton(row, "色板", new ClickRouter(this, 4));
        FeatureViews.addButton(row, "清除", new DispatchClickListener(this, 9));
        refresh();
        return row;
    }
}
