package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DispatchClickListener;

/** A float under "float_1", edited in a number dialog (DispatchClickListener kind 10, EditTextConfirmListener 5). */
public class CommTemplateFloat1Feature extends AbsVBFeature {
    public static final String KEY = "float_1";
    public final String title;
    /** Shown and stored when nothing is stored yet. */
    public final Float defaultValue;

    public CommTemplateFloat1Feature(CommDesignFragment fragment) {
        this(fragment, "数值", 0f);
    }

    public CommTemplateFloat1Feature(CommDesignFragment fragment, String title, Float defaultValue) {
        super(fragment);
        this.title = title;
        this.defaultValue = defaultValue;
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
        setValue(String.valueOf(getStyle().get(defaultValue, Float.class, KEY)));
        row.setOnClickListener(new DispatchClickListener(this, 10));
        return row;
    }
}
