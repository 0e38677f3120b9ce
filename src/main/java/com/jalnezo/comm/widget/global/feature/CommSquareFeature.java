/*
 * Holds one boolean style flag behind a checkbox, with a per-widget default that is used while the
 * key is unset.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.JsonParams;

/** Whether a picture widget shows its picture whole (fit center, "square": true) or cropped. */
public class CommSquareFeature extends AbsVBFeature {
    public static final String KEY = "square";
    public final boolean defaultValue;

    /** As registered with a widget class (RouteTable.Builder.addFeature): no host yet. */
    public CommSquareFeature(Boolean defaultValue) {
        // Delegates with a null fragment, so this form only carries the default; the Boolean is
        // unboxed on the way.
        this(null, defaultValue);
    }

    public CommSquareFeature(CommDesignFragment fragment, boolean defaultValue) {
        super(fragment);
        this.defaultValue = defaultValue;
    }

    public static boolean isEnabled(JsonParams style, boolean defaultValue) {
        // Returns defaultValue when the key is unset, so widgets can differ in their starting
        // state.
        return style.get(defaultValue, Boolean.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "完整显示图片", null, null);
        CheckBox box = new CheckBox(row.getContext());
        // The box is checked before the listener is set, so creating the view writes nothing; each
        // later toggle writes the boolean.
        box.setChecked(isEnabled(getStyle(), defaultValue));
        box.setOnCheckedChangeListener((b, checked) -> notifyStyle(KEY, checked));
        ((ViewGroup) row).addView(box);
        return row;
    }
}
