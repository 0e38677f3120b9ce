/*
 * A numeric setting stored under float_1 through the shared TemplateValueFeature; it differs from
 * the float_0 row only in label, key and click dispatcher.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DispatchClickListener;

/** A float under "float_1", edited in a number dialog (DispatchClickListener kind 10, EditConfirmListener 5). */
public class CommTemplateFloat1Feature extends TemplateValueFeature {
    /** Shown when nothing is stored yet. */
    public final Float defaultValue = 0f;

    public CommTemplateFloat1Feature(CommDesignFragment fragment) {
        super(fragment, "数值3", "float_1");
    }

    @Override
    View.OnClickListener editListener() {
        return new DispatchClickListener(this, 10);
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
