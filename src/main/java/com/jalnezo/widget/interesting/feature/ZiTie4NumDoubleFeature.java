/*
 * Text row of the two-line copybook: it passes 8, four characters on each of two lines, to
 * ZiTieTextFeature and supplies the text dialog's cancel listener. The static cancel handler only
 * closes the dialog.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.DialogActionHandler;

/** Copybook of four characters on two lines: eight in all. */
public class ZiTie4NumDoubleFeature extends ZiTieTextFeature {

    public ZiTie4NumDoubleFeature(CommDesignFragment fragment) {
        super(fragment, 8);
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        return new DialogActionHandler(12);
    }

    /** Cancel button of the text dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
