package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/** A float under "float_0", edited in a number dialog (ViewClickDispatcher kind 7, EditConfirmListener 0). */
public class CommTemplateFloat0Feature extends AbsVBFeature {
    public static final String KEY = "float_0";
    public final String title;
    /** Shown and stored when nothing is stored yet. */
    public final Float styleKey;

    public CommTemplateFloat0Feature(CommDesignFragment fragment) {
        this(fragment, "数值", 0f);
    }

    public CommTemplateFloat0Feature(CommDesignFragment fragment, String title, Float defaultValue) {
        super(fragment);
        this.title = title;
        this.styleKey = defaultValue;
    }

    /** Saves the typed number; false (with a toast) when it is not a number. */
    public boolean save(String text) {
        float value;
        try {
            value = Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            toast("请输入数字");
            return false;
        }
        notifyStyle(KEY, value);
        setValue(String.valueOf(value));
        return true;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        setTitle(title);
        setValue(String.valueOf(getStyle().get(styleKey, Float.class, KEY)));
        row.setOnClickListener(new ViewClickDispatcher(this, 7));
        return row;
    }
}
