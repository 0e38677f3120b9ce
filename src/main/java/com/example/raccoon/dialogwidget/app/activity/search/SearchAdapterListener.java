/*
 * Confirms adding a searched widget in two steps that share state through the activity.
 * onItemClick stores the tapped kind in activity.pending and shows a dialog. onConfirmClick adds
 * that pending kind, clears it, toasts and shows the add-widget guide. Cancelling only dismisses
 * the dialog and leaves pending set, and the next tap overwrites it.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.ActionCallbackRouter;
import unnamed.DialogActionHandler;

/** SearchActivity's result listener: a tap asks whether to add the widget. */
public final class SearchAdapterListener {
    public final SearchActivity activity;

    public SearchAdapterListener(SearchActivity activity) {
        this.activity = activity;
    }

    /** Cancel is DialogActionHandler 17, add is ActionCallbackRouter 13. */
    public void onItemClick(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        // Stored on the activity rather than in the dialog, because the confirm handler receives
        // only the activity, the dialog and the view.
        activity.pending = bean;
        new CommAlertDialog(activity, false)
                .setTitle(bean.title)
                .setMessage(activity.getString(R.string.f_add_widget_format, bean.title))
                .setFirstBtn(R.string.cancel, new DialogActionHandler(17))
                .setSecondlyBtn(R.string.done, new ActionCallbackRouter(activity, 13))
                .show();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Adds the pending widget to the user's widgets. */
    public static void onConfirmClick(SearchActivity activity, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // Guards a confirm with nothing pending, which happens once an earlier confirm has already
        // cleared it.
        if (activity.pending == null) return;
        WidgetCatalog.addFavorite(activity, activity.pending);
        // Cleared right after adding, so the same kind is not added a second time from that
        // dialog.
        activity.pending = null;
        activity.toast(R.string.f_added);
        AddWgtStepCommDialog.showGuide(activity);
    }
}
