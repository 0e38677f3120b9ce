package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher2;
import unnamed.JsonParams;

/** An int under key, edited in a number dialog (ClickDispatcher2 kind 5, AppPickConfirmListener 2). */
public class CommTemplateInt0Feature extends AbsVBFeature {
    public final String title;
    public final String key;
    public final CharSequence hint;

    public CommTemplateInt0Feature(CommDesignFragment fragment) {
        this(fragment, "数值", "int_0", null);
    }

    public CommTemplateInt0Feature(CommDesignFragment fragment, String title, String key, CharSequence hint) {
        super(fragment);
        this.title = title;
        this.key = key;
        this.hint = hint;
    }

    public static int readValue(JsonParams style, String key) {
        return style.get(0, Integer.class, key);
    }

    public void save(int value) {
        notifyStyle(key, value);
        setValue(String.valueOf(value));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        setTitle(title);
        setValue(String.valueOf(readValue(getStyle(), key)));
        row.setOnClickListener(new ClickDispatcher2(this, 5));
        return row;
    }
}
