/*
 * Configures a confirm dialog without showing it. The cancel button only closes it, and the second
 * button passes this object to DelegatingDialogListener kind 18. The activity is kept as a field
 * so that listener can reach it. Back and touches outside also dismiss the dialog.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.app.Activity;

import com.example.raccoon.dialogwidget.R;

import unnamed.CloseDialogClick;
import unnamed.DelegatingDialogListener;

/** Asks before leaving the app; its exit button finishes the activity's task (DelegatingDialogListener 18). */
public final class ExitAppDialog {
    public final Activity activity;
    public final CommAlertDialog dialog;

    public ExitAppDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new CommAlertDialog(activity, false)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setMessage("确定退出应用？")
                .setFirstBtn(R.string.cancel, new CloseDialogClick())
                .setSecondlyBtn("退出", new DelegatingDialogListener(this, 18));
    }
}
