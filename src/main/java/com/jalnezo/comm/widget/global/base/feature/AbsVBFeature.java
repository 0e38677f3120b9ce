/*
 * Base for one editable row on a design screen. A feature keeps its host CommDesignFragment,
 * builds its view once on the first getView, and writes each change into the host's shared style
 * before asking the host to save. Subclasses build their row with row(), which records titleView
 * and valueView for later setTitle and setValue calls. Radio rows tag each button with its index
 * for notifyChecked, and the permission helpers hand the host a request plus a callback that runs
 * only once access is there.
 */
package com.jalnezo.comm.widget.global.base.feature;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.Map;

import unnamed.JsonParams;

/**
 * Base of every design-screen feature: one row that edits keys of the host fragment's widget style.
 */
public abstract class AbsVBFeature {
    /**
     * All context, style and saving go through this host.
     */
    private final CommDesignFragment fragment;
    private View view;
    /**
     * Set by row(); until the view is built these are null, which is why setTitle and setValue
     * check them.
     */
    protected TextView titleView;
    protected TextView valueView;

    protected AbsVBFeature(CommDesignFragment fragment) {
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment.getContext();
    }

    public JsonParams getStyle() {
        return fragment.getStyle();
    }

    public CommDesignFragment getSuperFragment() {
        return fragment;
    }

    public View getView(ViewGroup parent) {
        // Only the first call builds the view; a later parent is ignored and the same view is
        // returned.
        if (view == null) {
            // Without a parent the fragment's context supplies the inflater.
            view = onCreateView(LayoutInflater.from(parent != null ? parent.getContext() : getContext()), parent);
        }
        return view;
    }

    /** Default: the shared row (title + value), both empty. */
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return row(inflater, parent, null, null, null);
    }

    /** The shared row showing title and value; a tap on it fires click unless that is null. */
    protected final View row(LayoutInflater inflater, ViewGroup parent, CharSequence title, CharSequence value,
                             View.OnClickListener click) {
        // Inflated without attaching, so the caller adds the row; parent only supplies layout
        // params.
        View row = inflater.inflate(R.layout.comm_feature_row, parent, false);
        titleView = row.findViewById(R.id.comm_feature_title);
        valueView = row.findViewById(R.id.comm_feature_value);
        titleView.setText(title);
        valueView.setText(value);
        // With a null click, no listener is set here.
        if (click != null) {
            row.setOnClickListener(click);
        }
        return row;
    }

    /** A horizontal row of radio buttons, one a label, each tagged with its index; checked is on. */
    protected static RadioGroup radioRow(Context context, String[] labels, int checked) {
        RadioGroup group = new RadioGroup(context);
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(context);
            // Each button needs a real id for group.check and for the findViewById lookup in
            // notifyChecked.
            button.setId(View.generateViewId());
            // notifyChecked stores this Integer index, so the style keeps 0, 1, 2 rather than the
            // labels.
            button.setTag(i);
            button.setText(labels[i]);
            group.addView(button);
            // A checked value outside 0..labels.length-1, e.g. -1, leaves every button off.
            if (i == checked) {
                group.check(button.getId());
            }
        }
        return group;
    }

    /** Stores under key the index tag of the radio button just checked in group. */
    protected void notifyChecked(String key, RadioGroup group, int checkedId) {
        // checkedId is -1 when the group is cleared; then no view is found and nothing is stored.
        View button = group.findViewById(checkedId);
        if (button != null) {
            // The cast relies on the Integer tag set by radioRow.
            notifyStyle(key, (Integer) button.getTag());
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) titleView.setText(title);
    }

    public void setValue(CharSequence value) {
        if (valueView != null) valueView.setText(value);
    }

    public void notifyStyle() {
        fragment.saveStyle();
    }

    /**
     * One put, then one save: each call writes the style and refreshes the widget.
     */
    public void notifyStyle(String key, Object value) {
        getStyle().put(key, value);
        fragment.saveStyle();
    }

    /**
     * All entries are put before a single save, so a change to several keys refreshes the widget
     * once.
     */
    public void notifyStyle(Map<String, ?> values) {
        JsonParams style = getStyle();
        for (Map.Entry<String, ?> e : values.entrySet()) {
            style.put(e.getKey(), e.getValue());
        }
        fragment.saveStyle();
    }

    public void toast(String msg) {
        fragment.toast(msg);
    }

    public void requestBluetoothConnectPermissions(Runnable onGranted) {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so on older systems the
        // callback runs at once.
        if (Build.VERSION.SDK_INT >= 31) {
            fragment.requestPermissionsThen(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, onGranted);
        } else {
            onGranted.run();
        }
    }

    public void requestReadMediaImagesPermissions(Runnable onGranted) {
        // From API 33 image reading has its own permission; earlier versions ask for external
        // storage read instead.
        fragment.requestPermissionsThen(new String[]{Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, onGranted);
    }

    public void requestReadMediaVideoPermissions(Runnable onGranted) {
        fragment.requestPermissionsThen(new String[]{Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE}, onGranted);
    }

    /** Usage access is granted in system settings; the callback runs once it is on. */
    public void requestPackageUsageStatsPermissions(Runnable onGranted) {
        fragment.requestAccessThen(Settings.ACTION_USAGE_ACCESS_SETTINGS, () -> {
            // The host runs this check again on each resume until it passes; a missing
            // AppOpsManager counts as not granted.
            AppOpsManager ops = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    getContext().getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }, onGranted);
    }

    public void requestBindNotificationListenerServicePermission(Runnable onGranted) {
        // Counts as granted once this package is in the enabled-listener list.
        fragment.requestAccessThen(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, () ->
                NotificationManagerCompat.getEnabledListenerPackages(getContext())
                        .contains(getContext().getPackageName()), onGranted);
    }
}
