/*
 * Reuses TargetDateFeature's date row under its own title and the key life_date. Its date click
 * opens the same picker, capped at the current moment so no future day can be chosen.
 */
package com.jalnezo.widget.time.feature;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.EditClickListener;
import unnamed.JsonParams;

/** Birth date of the life-progress widget (style key life_date, "yyyy-MM-dd"). */
public class LifeDateFeature extends TargetDateFeature {

    public LifeDateFeature(CommDesignFragment fragment) {
        super(fragment, "出生日期", "life_date", f -> new EditClickListener(12, f, f.getStyle()));
    }

    public static void onDateClick(LifeDateFeature feature, JsonParams style, View view) {
        DatePickerDialog dialog = feature.datePicker(style);
        // A birth date lies in the past.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
