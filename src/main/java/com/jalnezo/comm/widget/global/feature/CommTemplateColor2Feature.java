/*
 * Colour row for template slot 2; it fills only three of colorRow's five listener slots and leaves
 * the second and fourth null.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ActionCallbackRouter;
import unnamed.DialogClickRouter;
import unnamed.SettingsClickListener;

/** Template colour 2: keys template_color_2 and template_color_alpha_2. */
public class CommTemplateColor2Feature extends TemplateColorFeature {

    public CommTemplateColor2Feature(CommDesignFragment fragment) {
        super(fragment, 2);
    }

    /**
     * Public entry that forwards to the inherited setColor, which this class has bound to slot 2.
     */
    public void setTemplateColor(int color) {
        setColor(color);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return colorRow(inflater, parent, new SettingsClickListener(5, this, getStyle()), null,
                new DialogClickRouter(this, 5), null, new ActionCallbackRouter(this, 7));
    }
}
