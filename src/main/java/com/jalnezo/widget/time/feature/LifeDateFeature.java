package com.jalnezo.widget.time.feature;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Calendar;

import unnamed.EditClickListener;
import unnamed.JsonParams;

/** Birth date of the life-progress widget (style key life_date, "yyyy-MM-dd"). */
public class LifeDateFeature extends AbsVBFeature {
    public TextView dateTv;

    public LifeDateFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        dateTv = new TextView(getContext());
        dateTv.setPadding(32, 32, 32, 32);
        dateTv.setText("出生日期：" + getStyle().get("", String.class, "life_date"));
        dateTv.setOnClickListener(new EditClickListener(12, this, getStyle()));
        return dateTv;
    }

    public static void onDateClick(LifeDateFeature feature, JsonParams style, View view) {
        Calendar cal = TargetDateFeature.parseDate(style.get("", String.class, "life_date"));
        DatePickerDialog dialog = new DatePickerDialog(feature.getContext(), (picker, y, m, d) -> {
            String date = TargetDateFeature.formatDate(y, m, d);
            feature.notifyStyle("life_date", date);
            feature.dateTv.setText("出生日期：" + date);
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // A birth date lies in the past.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
