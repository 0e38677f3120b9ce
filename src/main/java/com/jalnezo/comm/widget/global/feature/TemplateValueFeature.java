/*
 * The base for template rows that hold one value under key. Subclasses supply the dialog listener,
 * current, which reads the stored value for the row text, and parse, which turns typed text into a
 * value. save ties them together by parsing, writing the style and updating the row text. number
 * helps numeric subclasses: on bad input it returns null after a toast, and save then reports
 * false.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

/**
 * A template value under key, shown on the row. A tap opens an edit dialog whose done button
 * calls save (CommTemplateFloat0/1Feature, CommTemplateString1/2Feature).
 */
abstract class TemplateValueFeature extends AbsVBFeature {
    private final String title;
    final String key;

    TemplateValueFeature(CommDesignFragment fragment, String title, String key) {
        super(fragment);
        this.title = title;
        this.key = key;
    }

    /** The listener on the row that opens the edit dialog. */
    abstract View.OnClickListener editListener();

    /** The stored value, or the default when none is stored. */
    abstract Object current();

    /** The typed text as the value to store, or null when it is not one. */
    abstract Object parse(String text);

    /** Saves the typed text; false when it is not a value of this feature. */
    public boolean save(String text) {
        Object value = parse(text);
        // A null from parse stores nothing and leaves the row unchanged.
        if (value == null) {
            return false;
        }
        notifyStyle(key, value);
        // String.valueOf shows a Float 1.5 as "1.5" and a whole 2 as "2.0".
        setValue(String.valueOf(value));
        return true;
    }

    /** The typed number, or null (with a toast) when it is not a number. */
    Float number(String text) {
        try {
            // trim allows surrounding spaces, so " 3.5 " parses as 3.5.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            toast("请输入数字");
            return null;
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // current() runs once per view creation, and for the string subclasses it also refreshes
        // their cached text.
        return row(inflater, parent, title, String.valueOf(current()), editListener());
    }
}
