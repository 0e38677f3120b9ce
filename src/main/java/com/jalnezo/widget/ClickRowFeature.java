/*
 * Base for design-screen rows that show a title and a current value and react to one click. The
 * click listener is built by the supplied function only when the row view is created, and it
 * receives the feature itself. notifyStyle saves through the superclass and then redraws the
 * value, while keyless rows show no value.
 */
package com.jalnezo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.function.Function;

/**
 * A feature shown as the shared row: a title, a value (by default the style's string under key)
 * and one click listener, made with the row because the style is not there before.
 */
public abstract class ClickRowFeature extends AbsVBFeature {
    public final String title;
    public final String key;
    private final String def;
    /**
     * Applied to this feature inside onCreateView, after construction, so the listener can use
     * subclass fields.
     */
    private final Function<ClickRowFeature, View.OnClickListener> listener;

    protected ClickRowFeature(CommDesignFragment fragment, String title, Function<ClickRowFeature, View.OnClickListener> listener) {
        // Without a key, value() returns null and editDialog has nothing stored to show.
        this(fragment, title, null, null, listener);
    }

    protected ClickRowFeature(CommDesignFragment fragment, String title, String key, String def,
                              Function<ClickRowFeature, View.OnClickListener> listener) {
        super(fragment);
        this.title = title;
        this.key = key;
        this.def = def;
        this.listener = listener;
    }

    protected String value() {
        // def is returned when the style lacks key.
        return key == null ? null : getStyle().get(def, String.class, key);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // A fresh listener is built each time the row view is created.
        return row(inflater, parent, title, value(), listener.apply(this));
    }

    /** Adds a tappable text to the end of the row. */
    protected TextView addText(View row, String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setPadding(24, 24, 24, 24);
        tv.setText(text);
        tv.setOnClickListener(listener);
        ((ViewGroup) row).addView(tv);
        return tv;
    }

    /** Stores the value, then shows the row's new value. */
    @Override
    public void notifyStyle(String key, Object value) {
        super.notifyStyle(key, value);
        // Re-read through value(), so subclasses that override it, such as GridColNumFeature, show
        // their own format.
        setValue(value());
    }

    /** An edit dialog titled as the row, holding the stored string under key. */
    public CommAlertDialog editDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true).setTitle(title);
        // Prefilled with the stored string, or def when unset.
        dialog.getEditText().setText(getStyle().get(def, String.class, key));
        return dialog;
    }
}
