/*
 * Colour row for template slot 1; it fills all five of colorRow's listener slots, each pointing
 * back at this feature.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DialogClickRouter;
import unnamed.DispatchClickListener;
import unnamed.EditClickListener;
import unnamed.JsonParams;
import unnamed.PopupDialog;
import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher2;

/** Template colour 1: keys template_color_1 and template_color_alpha_1. */
public class CommTemplateColor1Feature extends TemplateColorFeature {

    public CommTemplateColor1Feature(CommDesignFragment fragment) {
        super(fragment, 1);
    }

    /**
     * Returns defaultColor when template_color_1 is unset; alpha is kept under its own key and not
     * read here.
     */
    public static int getColor(JsonParams style, int defaultColor) {
        return style.get(defaultColor, Integer.class, "template_color_1");
    }

    /** Picks the colour at this index of the popup palette. */
    public void setColorIndex(int index) {
        // floorMod wraps the index both ways: with a palette of 10 colours, 10 picks index 0 and
        // -1 picks index 9.
        setColor(PopupDialog.COLORS[Math.floorMod(index, PopupDialog.COLORS.length)]);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return colorRow(inflater, parent, new EditClickListener(5, this, getStyle()), new DispatchClickListener(this, 8),
                new ViewClickDispatcher2(this, 7), new DialogClickRouter(this, 4), new ValueCallbackRouter(this, 7));
    }
}
