package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DispatchClickListener;

/** A text under "string_2", edited in a text dialog (DispatchClickListener kind 11, EditTextConfirmListener 6). */
public class CommTemplateString2Feature extends AbsVBFeature {
    public static final String KEY = "string_2";
    public final String title;
    public final String defaultText;
    /** The current text (stored, or the default). */
    public String value;

    public CommTemplateString2Feature(CommDesignFragment fragment) {
        this(fragment, "文字", "");
    }

    public CommTemplateString2Feature(CommDesignFragment fragment, String title, String defaultText) {
        super(fragment);
        this.title = title;
        this.defaultText = defaultText;
        this.value = defaultText;
    }

    public boolean save(String text) {
        value = text;
        notifyStyle(KEY, text);
        setValue((CharSequence) text);
        return true;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        setTitle(title);
        value = getStyle().get(defaultText, String.class, KEY);
        setValue((CharSequence) value);
        row.setOnClickListener(new DispatchClickListener(this, 11));
        return row;
    }
}
