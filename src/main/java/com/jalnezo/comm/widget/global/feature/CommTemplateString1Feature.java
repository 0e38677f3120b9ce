package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/** A text under "string_1", edited in a text dialog (ViewClickDispatcher kind 8, EditConfirmListener 1). */
public class CommTemplateString1Feature extends AbsVBFeature {
    public static final String KEY = "string_1";
    public final String title;
    public final String defaultText;
    /** The current text (stored, or the default). */
    public String styleKey;

    public CommTemplateString1Feature(CommDesignFragment fragment) {
        this(fragment, "文字", "");
    }

    public CommTemplateString1Feature(CommDesignFragment fragment, String title, String defaultText) {
        super(fragment);
        this.title = title;
        this.defaultText = defaultText;
        this.styleKey = defaultText;
    }

    public boolean save(String text) {
        styleKey = text;
        notifyStyle(KEY, text);
        setValue((CharSequence) text);
        return true;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        setTitle(title);
        styleKey = getStyle().get(defaultText, String.class, KEY);
        setValue((CharSequence) styleKey);
        row.setOnClickListener(new ViewClickDispatcher(this, 8));
        return row;
    }
}
