/*
 * A clickable row that asks for a name in an edit dialog and stores it under its own key, by
 * default the partner key; a second instance can hold the user's own name. On confirm, the trimmed
 * name is refused with a toast if it is empty. Otherwise it is written to the style. When the
 * design fragment has a widget serial id, a RedHeartMatchWidget for that id is scheduled to
 * recompute the score.
 */
package com.jalnezo.widget.love.feature;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.love.RedHeartMatchWidget;

import unnamed.ActionCallbackRouter;
import unnamed.DialogClickRouter;
import unnamed.UtilDialogClickListener;

/** The partner the red-heart widget matches the user with ("love_user"), or the user's own name. */
public class PickUserFeature extends ClickRowFeature {
    public static final String KEY = "love_user";

    public PickUserFeature(CommDesignFragment fragment) {
        this(fragment, KEY, "选择TA");
    }

    /** The row for another name of the match under key, e.g. RedHeartMatchWidget.KEY_SELF. */
    public PickUserFeature(CommDesignFragment fragment, String key, String title) {
        // The key given here is what onConfirmClick writes through feature.key, so each instance
        // only updates its own field.
        super(fragment, title, key, "", f -> new DialogClickRouter(f, 14));
    }

    public static void onPickUserClick(PickUserFeature feature, View view) {
        feature.editDialog()
                .setFirstBtn(R.string.cancel, new UtilDialogClickListener(10))
                .setSecondlyBtn(R.string.done, new ActionCallbackRouter(feature, 12))
                .show();
    }

    public static void onConfirmClick(PickUserFeature feature, CommAlertDialog dialog, View view) {
        String name = dialog.getEditText().getText().toString().trim();
        if (name.isEmpty()) {
            feature.toast("请输入昵称");
            return;
        }
        // The name is stored before the score is scheduled, so the delayed run reads the new value
        // from the widget style.
        feature.notifyStyle(feature.key, name);
        // With no serial id nothing is scheduled, but the name is still stored in the style.
        if (feature.getSuperFragment().widgetSerialId != null) {
            new RedHeartMatchWidget(feature.getSuperFragment().widgetSerialId).schedule();
        }
        dialog.dismiss();
    }

    public static void onCancelClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
