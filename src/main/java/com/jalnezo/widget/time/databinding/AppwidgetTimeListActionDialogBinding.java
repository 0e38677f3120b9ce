/*
 * Wraps the inflated time-list action layout. The constructor looks up the title field, the date
 * picker and the delete and save buttons by id once. The inflate methods always inflate without
 * attaching the view, then add it to the parent themselves when asked.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

/** View binding of res/layout/appwidget_time_list_action_dialog.xml. */
public final class AppwidgetTimeListActionDialogBinding {
    private final LinearLayout rootView;
    public final EditText titleEt;
    public final DatePicker datePicker;
    public final Button deleteBtn;
    public final Button saveBtn;

    private AppwidgetTimeListActionDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleEt = rootView.findViewById(R.id.time_list_title_et);
        datePicker = rootView.findViewById(R.id.time_list_date_picker);
        deleteBtn = rootView.findViewById(R.id.time_list_delete_btn);
        saveBtn = rootView.findViewById(R.id.time_list_save_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetTimeListActionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetTimeListActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which the constructor casts to
        // LinearLayout. Passing attachToParent true requires a non-null parent, since addView is
        // then called on it.
        View root = inflater.inflate(R.layout.appwidget_time_list_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AppwidgetTimeListActionDialogBinding((LinearLayout) root);
    }
}
