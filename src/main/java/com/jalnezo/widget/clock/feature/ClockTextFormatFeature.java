/*
 * Settings row for the clock's text pattern, which defaults to "HH:mm". Its edit dialog saves a
 * new pattern only after that pattern formats the current time without error.
 */
package com.jalnezo.widget.clock.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DialogFeatureRouter;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;

/** The clock's date/time pattern (SimpleDateFormat), kept under "text_format". */
public class ClockTextFormatFeature extends ClickRowFeature {
    public static final String KEY = "text_format";
    public static final String DEFAULT_FORMAT = "HH:mm";

    public ClockTextFormatFeature(CommDesignFragment fragment) {
        // Stored under KEY, with DEFAULT_FORMAT shown until a pattern is set.
        super(fragment, "时间格式", KEY, DEFAULT_FORMAT, f -> new SettingsClickListener(2, f, f.getStyle()));
    }

    public static void onFormatClick(ClockTextFormatFeature feature, JsonParams style, View view) {
        feature.editDialog().setFirstBtn(R.string.cancel, new DialogFeatureRouter(3)).setSecondlyBtn(R.string.done, (d, v) -> {
            String format = d.getEditText().getText().toString();
            try {
                // This trial format only validates the pattern. For example, "HH:mm" passes, while
                // "HH:qq" throws because q is not a pattern letter, and the dialog then stays
                // open.
                new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
            } catch (IllegalArgumentException e) {
                feature.toast("格式不正确");
                return;
            }
            // Saved exactly as typed, without trimming, so any spaces stay part of the pattern.
            feature.notifyStyle(KEY, format);
            d.dismiss();
        }).show();
    }

    /** Cancel button of the format dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
