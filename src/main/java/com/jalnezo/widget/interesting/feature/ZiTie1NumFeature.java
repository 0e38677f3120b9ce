/*
 * Text row of the single-character copybook: it passes 1 to ZiTieTextFeature and supplies the
 * cancel listener for its text dialog. The static cancel handler only dismisses the dialog,
 * leaving the stored text untouched.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.DialogActionRouter;

/** Copybook of one character. */
public class ZiTie1NumFeature extends ZiTieTextFeature {

    public ZiTie1NumFeature(CommDesignFragment fragment) {
        super(fragment, 1);
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        return new DialogActionRouter(12);
    }

    /** Cancel button of the text dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
