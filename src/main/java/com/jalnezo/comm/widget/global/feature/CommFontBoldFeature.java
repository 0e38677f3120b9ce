/*
 * Shows a two-button radio group for normal or bold text; isBold treats a missing key as normal.
 * The checked button is set before the listener is attached, so building the view never reports a
 * change. Later checks go, with this feature, to RadioCheckedListener kind 2.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.RadioCheckedListener;

/** Normal or bold text: "font_bold" true/false, set through RadioCheckedListener kind 2. */
public class CommFontBoldFeature extends AbsVBFeature {
    public static final String KEY = "font_bold";

    public CommFontBoldFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static boolean isBold(unnamed.JsonParams style) {
        return style.get(false, Boolean.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "文字粗细", null, null);
        RadioGroup group = new RadioGroup(row.getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton def = new RadioButton(row.getContext());
        // Fixed resource ids let group.check select a button and let the change listener tell the
        // two buttons apart.
        def.setId(R.id.def_rb);
        def.setText("常规");
        RadioButton bold = new RadioButton(row.getContext());
        bold.setId(R.id.bold_rb);
        bold.setText("粗体");
        group.addView(def);
        group.addView(bold);
        group.check(isBold(getStyle()) ? R.id.bold_rb : R.id.def_rb);
        group.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
        ((ViewGroup) row).addView(group);
        return row;
    }
}
