/*
 * A numeric setting stored under float_0 through the shared TemplateValueFeature, which takes the
 * label and the key from the constructor.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/** A float under "float_0", edited in a number dialog (ViewClickDispatcher kind 7, EditConfirmListener 0). */
public class CommTemplateFloat0Feature extends TemplateValueFeature {
    /** Shown when nothing is stored yet. */
    public final Float defaultValue = 0f;

    public CommTemplateFloat0Feature(CommDesignFragment fragment) {
        super(fragment, "数值2", "float_0");
    }

    @Override
    View.OnClickListener editListener() {
        return new ViewClickDispatcher(this, 7);
    }

    @Override
    Object current() {
        // Reads the key as a Float and falls back to 0f while it is unset.
        return getStyle().get(defaultValue, Float.class, key);
    }

    @Override
    Object parse(String text) {
        // Dialog text is turned into a value by the inherited number helper.
        return number(text);
    }
}
