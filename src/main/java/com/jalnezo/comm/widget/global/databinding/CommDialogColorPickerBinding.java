/*
 * Holds the color picker dialog's views, found once by id from a layout inflated without a parent;
 * the caller attaches getRoot().
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import net.margaritov.preference.colorpicker.ColorPickerView;

/** View binding over layout comm_dialog_color_picker (ColorPickerDialog). */
public final class CommDialogColorPickerBinding {
    private final View root;
    public final ColorPickerView colorPicker;
    public final View colorShowView;
    public final EditText colorCodeEt;
    public final TextView tips;

    private CommDialogColorPickerBinding(View root) {
        this.root = root;
        // Each lookup yields null when the layout has no view with that id, so these fields are
        // only as complete as the layout.
        this.colorPicker = root.findViewById(R.id.colorPicker);
        this.colorShowView = root.findViewById(R.id.colorShowView);
        this.colorCodeEt = root.findViewById(R.id.colorCodeEt);
        this.tips = root.findViewById(R.id.tips);
    }

    public View getRoot() {
        return root;
    }

    public static CommDialogColorPickerBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so layout params from the root tag are dropped until the
        // caller adds the root somewhere.
        return new CommDialogColorPickerBinding(inflater.inflate(R.layout.comm_dialog_color_picker, null, false));
    }
}
