/*
 * Colour row for template slot 0, built by the inherited colorRow from five listener slots. It
 * passes ViewActionListener kind 3, ClickDispatcher kind 5, DispatchClickListener kind 7 and
 * ViewClickDispatcher2 kind 6, and leaves the last slot null.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;
import unnamed.DispatchClickListener;
import unnamed.JsonParams;
import unnamed.ViewActionListener;
import unnamed.ViewClickDispatcher2;

/** Template colour 0: keys template_color_0 and template_color_alpha_0. */
public class CommTemplateColor0Feature extends TemplateColorFeature {

    public CommTemplateColor0Feature(CommDesignFragment fragment) {
        super(fragment, 0);
    }

    /**
     * Returns defaultColor when template_color_0 is unset; the alpha key is not read here.
     */
    public static int getTemplateColor(JsonParams style, int defaultColor) {
        return style.get(defaultColor, Integer.class, "template_color_0");
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return colorRow(inflater, parent, new ViewActionListener(3, this, getStyle()), new ClickDispatcher(this, 5),
                new DispatchClickListener(this, 7), new ViewClickDispatcher2(this, 6), null);
    }
}
