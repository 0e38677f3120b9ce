/*
 * Stores a time zone id for the widget and lets the user choose one. A row tap starts
 * TimeZonePickActivity through the fragment's launchWithResult, and onTimeZoneResult takes the id
 * from the EXTRA_TIME_ZONE extra. setTimeZone is the single write path: it updates the style and
 * the row text, and shown turns the empty id into 系统时区 for display.
 */
package com.jalnezo.comm.widget.global.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.activity.TimeZonePickActivity;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ActivityResultDispatcher;
import unnamed.DialogClickRouter;
import unnamed.ViewClickDispatcher;

/**
 * Time zone id under "time_zone"; empty means the device's zone. The row opens the zone list
 * (ViewClickDispatcher kind 9, result via ActivityResultDispatcher 2); "系统" resets (DialogClickRouter 6).
 */
public class CommTimeZoneFeature extends AbsVBFeature {
    public static final String KEY = "time_zone";

    public CommTimeZoneFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static void onViewClick(CommTimeZoneFeature feature, View view) {
        feature.getSuperFragment().launchWithResult(new Intent(feature.getContext(), TimeZonePickActivity.class),
                new ActivityResultDispatcher(feature, 2));
    }

    public static void onTimeZoneClick(CommTimeZoneFeature feature, View view) {
        // Writes the empty id rather than removing the key, so it reads the same as a fresh style
        // with the "" default.
        feature.setTimeZone("");
    }

    public static void onTimeZoneResult(CommTimeZoneFeature feature, Integer resultCode, Intent data) {
        // A cancelled pick, a result without data or a missing extra all leave the stored zone
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String id = data.getStringExtra(TimeZonePickActivity.EXTRA_TIME_ZONE);
            if (id != null) {
                feature.setTimeZone(id);
            }
        }
    }

    public void setTimeZone(String id) {
        notifyStyle(KEY, id);
        setValue(shown(id));
    }

    private static String shown(String id) {
        // Used only for display; the style keeps the empty id.
        return id.isEmpty() ? "系统时区" : id;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "时区", shown(getStyle().get("", String.class, KEY)),
                new ViewClickDispatcher(this, 9));
        FeatureViews.addButton(row, "系统", new DialogClickRouter(this, 6));
        return row;
    }
}
