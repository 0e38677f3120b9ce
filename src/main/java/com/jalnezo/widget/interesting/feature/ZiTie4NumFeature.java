/*
 * Text row of the four-character copybook: it passes 4 to ZiTieTextFeature and provides its text
 * dialog's cancel listener. Cancelling only dismisses the dialog, so the stored text stays as it
 * was.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.DialogFeatureRouter;

/** Copybook of four characters. */
public class ZiTie4NumFeature extends ZiTieTextFeature {

    public ZiTie4NumFeature(CommDesignFragment fragment) {
        super(fragment, 4);
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        return new DialogFeatureRouter(4);
    }

    /** Cancel button of the text dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
