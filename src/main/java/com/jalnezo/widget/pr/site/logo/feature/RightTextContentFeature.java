/*
 * A settings row for the text under right_text. It reuses LeftTextContentFeature.showEditDialog,
 * so confirming stores the dialog's text under this row's own key.
 */
package com.jalnezo.widget.pr.site.logo.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.AccountDialogHandler;
import unnamed.DialogClickRouter;

/** Right text of the site-logo widget (style key right_text). */
public class RightTextContentFeature extends ClickRowFeature {

    public RightTextContentFeature(CommDesignFragment fragment) {
        super(fragment, "右侧文字", "right_text", "", f -> new DialogClickRouter(f, 15));
    }

    /**
     * Passing this row as the feature is what makes the shared dialog write right_text rather than
     * left_text.
     */
    public static void onTextClick(RightTextContentFeature feature, View view) {
        LeftTextContentFeature.showEditDialog(feature, new AccountDialogHandler(13));
    }

    /** Cancel button: closes the dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
