/*
 * Colour row for template slot 3; it fills three of colorRow's five listener slots and leaves the
 * second and fifth null.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;
import unnamed.DispatchClickListener;
import unnamed.FeatureClickListener;

/** Template colour 3: keys template_color_3 and template_color_alpha_3. */
public class CommTemplateColor3Feature extends TemplateColorFeature {

    public CommTemplateColor3Feature(CommDesignFragment fragment) {
        super(fragment, 3);
    }

    /**
     * Public entry that forwards to the inherited setColor, which this class has bound to slot 3.
     */
    public void setTemplateColor(int color) {
        setColor(color);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return colorRow(inflater, parent, new FeatureClickListener(2, this, getStyle()), null,
                new ClickRouter(this, 4), new DispatchClickListener(this, 9), null);
    }
}
