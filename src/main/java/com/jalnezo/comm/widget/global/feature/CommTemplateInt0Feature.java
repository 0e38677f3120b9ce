/*
 * Keeps one integer in the style under "int_0". The row shows the stored value, or 0 when none is
 * stored, and save writes a new value and updates the row text to match.
 */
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
    public final String key = "int_0";
    public final CharSequence hint = "请输入整数";

    public CommTemplateInt0Feature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static int readValue(JsonParams style, String key) {
        // Returns 0 when key is absent; being static, it can read from any style without a feature
        // instance.
        return style.get(0, Integer.class, key);
    }

    public void save(int value) {
        notifyStyle(key, value);
        // The row gets the text form, e.g. 42 becomes "42", matching what onCreateView shows.
        setValue(String.valueOf(value));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return row(inflater, parent, "数值1", String.valueOf(readValue(getStyle(), key)), new ClickDispatcher2(this, 5));
    }
}
