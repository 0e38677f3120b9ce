/*
 * Builds a cancelable CommAlertDialog whose message holds fixed steps. showGuide picks between
 * this guide and the vivo one by device maker, then shows the chosen dialog.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;

import unnamed.DialogClickHandler;

/** Guide for adding a widget on most launchers; its button closes it (DialogClickHandler 0). */
public final class AddWgtStepCommDialog {
    public final CommAlertDialog dialog;

    public AddWgtStepCommDialog(Context context) {
        // false keeps the dialog's edit field hidden.
        dialog = new CommAlertDialog(context, false)
                .setCancelable(true)
                .setTitle("添加小组件")
                .setMessage("1. 长按桌面空白处，点击「小组件」或「窗口小工具」\n"
                        + "2. 找到本应用，选择想要的小组件\n"
                        + "3. 拖动到桌面，完成设置即可")
                .setSecondlyBtn("知道了", new DialogClickHandler(0));
    }

    /** The guide to put an added widget on the home screen; vivo launchers get their own. */
    public static void showGuide(Context context) {
        // The maker check ignores case, so VIVO and vivo both get the vivo guide.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) new AddWgtStepVivoDialog(context).dialog.show();
        else new AddWgtStepCommDialog(context).dialog.show();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
