/*
 * A text value stored under "string_2", plugged into TemplateValueFeature. Both current and parse
 * write value, so it always holds the last text read from the style or typed by the user.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DispatchClickListener;

/** A text under "string_2", edited in a text dialog (DispatchClickListener kind 11, EditConfirmListener 6). */
public class CommTemplateString2Feature extends TemplateValueFeature {
    /** The current text, shown in the edit dialog. */
    public String value = "";

    public CommTemplateString2Feature(CommDesignFragment fragment) {
        super(fragment, "文字2", "string_2");
    }

    @Override
    View.OnClickListener editListener() {
        return new DispatchClickListener(this, 11);
    }

    @Override
    Object current() {
        // Reads with an empty default, and the assignment keeps value in step with the row.
        return value = getStyle().get("", String.class, key);
    }

    @Override
    Object parse(String text) {
        // Returns the text itself, so save accepts any non-null text, empty included.
        return value = text;
    }
}
