/*
 * Edits a text and a date for the template. The text row works like the other edit rows, with
 * setText storing and showing the new text. The date button opens a DatePickerDialog seeded from
 * the stored millis, or from now when none is stored, and setDate stores the picked day and
 * redraws the button. dateButton exists only after onCreateView, so showDate does nothing before
 * then.
 */
package com.jalnezo.comm.widget.global.feature;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Calendar;

import unnamed.EditClickListener;

/**
 * A text and a date: the text under "template_t_a_d_text_1" (EditClickListener kind 6,
 * EditConfirmListener 2), the date as epoch millis under "template_t_a_d_date_1".
 */
public class CommTemplateTextAndDate1Feature extends AbsVBFeature {
    public static final String TEXT_KEY = "template_t_a_d_text_1";
    public static final String DATE_KEY = "template_t_a_d_date_1";
    public final CharSequence hint = "请输入文字";
    public final String defaultText = "";
    /**
     * Set in onCreateView and kept for showDate to redraw.
     */
    private View dateButton;

    public CommTemplateTextAndDate1Feature(CommDesignFragment fragment) {
        super(fragment);
    }

    public void setText(String text) {
        notifyStyle(TEXT_KEY, text);
        setValue(text);
    }

    public void setDate(long millis) {
        notifyStyle(DATE_KEY, millis);
        showDate();
    }

    private void showDate() {
        if (dateButton != null) {
            // With no date stored the current day is shown, but nothing is written until a date is
            // picked.
            long millis = getStyle().get(System.currentTimeMillis(), Long.class, DATE_KEY);
            ((android.widget.TextView) dateButton).setText(DateFormat.format("yyyy-MM-dd", millis));
        }
    }

    private void pickDate() {
        Calendar c = Calendar.getInstance();
        // Uses the same "now" fallback as showDate, so the dialog opens on the day the button
        // shows.
        c.setTimeInMillis(getStyle().get(System.currentTimeMillis(), Long.class, DATE_KEY));
        new DatePickerDialog(getContext(), (view, y, m, d) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes every field, including the time of day, so the stored value is the
            // start of the picked day in the device's time zone.
            picked.clear();
            // DatePickerDialog months are 0-based like Calendar's, so m passes through without
            // adjustment.
            picked.set(y, m, d);
            setDate(picked.getTimeInMillis());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Shows the stored text, or defaultText when none is stored.
        View row = row(inflater, parent, "文字和日期", getStyle().get(defaultText, String.class, TEXT_KEY),
                new EditClickListener(6, this, getStyle()));
        // Starts with an empty label, which showDate fills in right after.
        dateButton = FeatureViews.addButton(row, "", v -> pickDate());
        showDate();
        return row;
    }
}
