/*
 * A settings row for the text under left_text; a tap opens an edit dialog. showEditDialog is
 * shared with RightTextContentFeature and, on "确定", writes the entered text under the key of the
 * row it was given.
 */
package com.jalnezo.widget.pr.site.logo.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.DialogClickHandler;

/** Left text of the site-logo widget (style key left_text). */
public class LeftTextContentFeature extends ClickRowFeature {

    public LeftTextContentFeature(CommDesignFragment fragment) {
        super(fragment, "左侧文字", "left_text", "", f -> v -> showEditDialog(f, new DialogClickHandler(12)));
    }

    /** Edits the row's text (RightTextContentFeature's too); cancel goes to cancel. */
    static void showEditDialog(ClickRowFeature feature, CommAlertDialog.OnClickListener cancel) {
        feature.editDialog().setFirstBtn("确定", (d, v) -> {
            d.dismiss();
            // The text is stored as entered, without trimming, so an empty entry stores an empty
            // string.
            feature.notifyStyle(feature.key, d.getEditText().getText().toString());
        }).setSecondlyBtn("取消", cancel).show();
    }

    /** Cancel button: closes the dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
