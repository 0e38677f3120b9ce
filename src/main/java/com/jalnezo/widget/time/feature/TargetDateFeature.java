/*
 * A date row that stores a day as "yyyy-MM-dd" under its key. Subclasses pass their own title, key
 * and click listener. datePicker opens at the stored day, or today, and writes the picked day back
 * through formatDate. formatDate writes a 1-based month, which parseDate turns back into
 * Calendar's 0-based one.
 */
package com.jalnezo.widget.time.feature;

import android.app.DatePickerDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import java.util.Calendar;
import java.util.Locale;
import java.util.function.Function;

import unnamed.FeatureClickListener;
import unnamed.JsonParams;

/**
 * The day the countdown widget counts to (style key target_date, "yyyy-MM-dd"); the base of the
 * other date rows, each with its own key.
 */
public class TargetDateFeature extends ClickRowFeature {

    public TargetDateFeature(CommDesignFragment fragment) {
        // FeatureClickListener's default branch (any type above 6) calls onSettingClick.
        this(fragment, "目标日期", "target_date", f -> new FeatureClickListener(7, f, f.getStyle()));
    }

    protected TargetDateFeature(CommDesignFragment fragment, String title, String key,
                                Function<ClickRowFeature, View.OnClickListener> listener) {
        super(fragment, title, key, "", listener);
    }

    public static void onSettingClick(TargetDateFeature feature, JsonParams style, View view) {
        feature.datePicker(style).show();
    }

    /** A picker at the stored date (today when none); the picked date is stored. */
    DatePickerDialog datePicker(JsonParams style) {
        // A missing key gives "", which parseDate turns into today.
        Calendar cal = parseDate(style.get("", String.class, key));
        return new DatePickerDialog(getContext(), (picker, y, m, d) -> notifyStyle(key, formatDate(y, m, d)),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }

    /** "yyyy-MM-dd" to a calendar; today when empty or malformed. */
    public static Calendar parseDate(String date) {
        Calendar cal = Calendar.getInstance();
        try {
            String[] p = date.split("-");
            // All three numbers are parsed before set runs, so the calendar is either fully set or
            // left at today. A month field of 3 becomes Calendar month 2. A string with too few
            // parts or non-numeric parts throws ArrayIndexOutOfBounds or NumberFormatException,
            // and both are caught below.
            cal.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        } catch (RuntimeException ignored) {
            // keeps today
        }
        return cal;
    }

    /** month is 0-based, as DatePicker gives it. */
    public static String formatDate(int year, int month, int day) {
        // The month is raised by one and every field zero-padded, so year 5, month 0, day 7 gives
        // "0005-01-07". Locale.ROOT keeps the digits ASCII whatever the device locale.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
    }
}
