/*
 * A text value stored under "string_1", plugged into TemplateValueFeature. Both current and parse
 * write currentText, so it always holds the last text read from the style or typed by the user.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/** A text under "string_1", edited in a text dialog (ViewClickDispatcher kind 8, EditConfirmListener 1). */
public class CommTemplateString1Feature extends TemplateValueFeature {
    /** The current text, shown in the edit dialog. */
    public String currentText = "";

    public CommTemplateString1Feature(CommDesignFragment fragment) {
        super(fragment, "文字1", "string_1");
    }

    @Override
    View.OnClickListener editListener() {
        return new ViewClickDispatcher(this, 8);
    }

    @Override
    Object current() {
        // Reads with an empty default, and the assignment keeps currentText in step with the row.
        return currentText = getStyle().get("", String.class, key);
    }

    @Override
    Object parse(String text) {
        // Returns the text itself, so save accepts any non-null text, empty included.
        return currentText = text;
    }
}
