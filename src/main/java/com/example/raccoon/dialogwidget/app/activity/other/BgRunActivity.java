/*
 * Shows whether battery optimisation ignores this app and opens the system screens that change
 * that setting. onResume posts the state refresh, so the line is re-read every time the user comes
 * back, including from a settings screen where the setting may have changed. Every system screen
 * is opened through tryStart, which falls back to the top-level settings screen when the device
 * has no activity for the requested action. The close button is kept in a field because
 * onViewClick identifies it by view identity.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BackgroundTask;
import unnamed.ClickDispatcher2;
import unnamed.DialogClickHandler;
import unnamed.DialogClickRouter;
import unnamed.DispatchClickListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;

/**
 * Guide for keeping widgets updating in the background: shows whether battery optimisation
 * ignores this app and opens the system screens that change it.
 */
public class BgRunActivity extends BaseAppActivity {
    /**
     * Rewritten on every resume with either the on or the off text.
     */
    public TextView stateTv;
    /**
     * Stored only for the identity comparison in onViewClick.
     */
    public Button closeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        TextView title = new TextView(this);
        title.setText(R.string.f_bg_run_title);
        root.addView(title);
        stateTv = new TextView(this);
        root.addView(stateTv);
        root.addView(button(this, R.string.f_battery_settings, new ClickDispatcher2(this, 1)));
        root.addView(button(this, R.string.f_app_settings, new ViewClickDispatcher2(this, 1)));
        root.addView(button(this, R.string.f_allow_bg_run, new DialogClickRouter(this, 1)));
        root.addView(button(this, R.string.f_bg_help, new DispatchClickListener(this, 1)));
        closeBtn = button(this, R.string.close, new ViewClickDispatcher(this, 2));
        root.addView(closeBtn);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the view queues the refresh behind pending layout work, so it runs after the
        // view is attached and reads the current power state.
        stateTv.post(new BackgroundTask(this, 2));
    }

    public boolean isIgnoringBatteryOptimizations() {
        // getSystemService can return null, and the null check turns that case into "not ignoring"
        // instead of a NullPointerException.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(getPackageName());
    }

    /** Refreshes the state line. */
    public static void onBackgroundRun(BgRunActivity activity) {
        // The power state is queried on every call and nothing is cached, so repeated calls are
        // harmless.
        activity.stateTv.setText(activity.isIgnoringBatteryOptimizations() ? R.string.f_bg_run_on : R.string.f_bg_run_off);
    }

    /**
     * Settings actions are not present on every device, and starting one that has no handler
     * throws ActivityNotFoundException. That is why every system screen goes through this method.
     */
    private void tryStart(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            // The fallback start sits outside the try, so only the first failure is absorbed.
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /** Battery settings, or close when the view is the close button (the last one). */
    public static void onViewClick(BgRunActivity activity, View view) {
        // The match is by view identity, not by id, so any view other than closeBtn opens the
        // battery optimisation list.
        if (view == activity.closeBtn) {
            activity.finish();
            return;
        }
        // This action opens the list for all apps and carries no package, unlike the two
        // package-specific intents below.
        activity.tryStart(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    /** This app's details screen (auto-start and background settings live there). */
    public static void onViewClickAlt(BgRunActivity activity, View view) {
        // The "package:" URI selects this app's own details page.
        activity.tryStart(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** The help dialog; its button is DialogClickHandler 4. */
    public static void onViewClicked(BgRunActivity activity, View view) {
        // A new dialog is built on every tap, with fixed title and message resources and a single
        // close button.
        new CommAlertDialog(activity, false)
                .setTitle(R.string.f_bg_help)
                .setMessage(R.string.f_bg_help_msg)
                .setSecondlyBtn(R.string.close, new DialogClickHandler(4))
                .show();
    }

    /** Asks the system to stop optimising this app's battery use. */
    public static void onRunClick(BgRunActivity activity, View view) {
        // Shows the system prompt for this app only. The user's answer is not returned here; the
        // state line picks it up on the next onResume.
        activity.tryStart(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        // Only dismisses the dialog and changes no state, so closing help leaves the screen as it
        // was.
        dialog.dismiss();
    }
}
