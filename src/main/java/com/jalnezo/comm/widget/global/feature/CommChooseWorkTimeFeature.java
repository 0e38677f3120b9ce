/*
 * Lets the user set a work start and end time with the platform time picker and stores each one as
 * minutes since midnight. The two buttons pass this feature and the style to their listeners.
 * onStartTimeClick and onEndTimeClick open pick for one key with its own default. After a pick the
 * value is written through notifyStyle, and refresh rereads both keys into the labels.
 */
package com.jalnezo.comm.widget.global.feature;

import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Locale;

import unnamed.EditClickListener;
import unnamed.JsonParams;
import unnamed.WidgetClickListener;

/** Work start and end, as minutes of the day under "work_start_time" / "work_end_time". */
public class CommChooseWorkTimeFeature extends AbsVBFeature {
    public static final String START_KEY = "work_start_time";
    public static final String END_KEY = "work_end_time";
    private TextView startView;
    private TextView endView;

    public CommChooseWorkTimeFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    /**
     * Default 9 * 60 = 540 minutes, so an unset start opens the picker at 09:00.
     */
    public static void onStartTimeClick(CommChooseWorkTimeFeature feature, JsonParams style, View view) {
        feature.pick(style, START_KEY, 9 * 60);
    }

    /**
     * Default 18 * 60 = 1080 minutes, so an unset end opens the picker at 18:00.
     */
    public static void onEndTimeClick(CommChooseWorkTimeFeature feature, JsonParams style, View view) {
        feature.pick(style, END_KEY, 18 * 60);
    }

    private void pick(JsonParams style, String key, int defaultMinutes) {
        // The stored minutes are split into hour and minute for the 24-hour dialog: 510 opens at
        // 8:30.
        int minutes = style.get(defaultMinutes, Integer.class, key);
        new TimePickerDialog(getContext(), (v, h, m) -> {
            // Recombines the picked time into minutes: 17:45 becomes 1065.
            notifyStyle(key, h * 60 + m);
            refresh();
        }, minutes / 60, minutes % 60, true).show();
    }

    static String format(int minutes) {
        // Locale.ROOT keeps ASCII digits whatever the device locale; 65 formats as "01:05".
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private void refresh() {
        // Uses the same defaults as the click handlers, so an unset key shows the time the picker
        // would open at.
        startView.setText("上班 " + format(getStyle().get(9 * 60, Integer.class, START_KEY)));
        endView.setText("下班 " + format(getStyle().get(18 * 60, Integer.class, END_KEY)));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "工作时间", null, null);
        // Both views must exist before refresh runs, because refresh sets text on them.
        startView = FeatureViews.addButton(row, "", new WidgetClickListener(4, this, getStyle()));
        endView = FeatureViews.addButton(row, "", new EditClickListener(3, this, getStyle()));
        refresh();
        return row;
    }
}
