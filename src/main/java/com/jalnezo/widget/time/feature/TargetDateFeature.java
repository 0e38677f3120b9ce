package com.jalnezo.widget.time.feature;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Calendar;
import java.util.Locale;

import unnamed.FeatureClickListener;
import unnamed.JsonParams;

/** The day the countdown widget counts to (style key target_date, "yyyy-MM-dd"). */
public class TargetDateFeature extends AbsVBFeature {
    public TextView dateTv;

    public TargetDateFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        dateTv = new TextView(getContext());
        dateTv.setPadding(32, 32, 32, 32);
        dateTv.setText("目标日期：" + getStyle().get("", String.class, "target_date"));
        // FeatureClickListener's default branch (any type above 6) calls onSettingClick.
        dateTv.setOnClickListener(new FeatureClickListener(7, this, getStyle()));
        return dateTv;
    }

    public static void onSettingClick(TargetDateFeature feature, JsonParams style, View view) {
        Calendar cal = parseDate(style.get("", String.class, "target_date"));
        new DatePickerDialog(feature.getContext(), (picker, y, m, d) -> {
            String date = formatDate(y, m, d);
            feature.notifyStyle("target_date", date);
            feature.dateTv.setText("目标日期：" + date);
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** "yyyy-MM-dd" to a calendar; today when empty or malformed. */
    public static Calendar parseDate(String date) {
        Calendar cal = Calendar.getInstance();
        try {
            String[] p = date.split("-");
            cal.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        } catch (RuntimeException ignored) {
            // keeps today
        }
        return cal;
    }

    /** month is 0-based, as DatePicker gives it. */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
    }
}
