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
public final class SearchActivity$mAdapterListener$1 {
    public final SearchActivity this$0;

    public SearchActivity$mAdapterListener$1(SearchActivity activity) {
        this.this$0 = activity;
    }

    /** Cancel is DialogActionHandler 17, add is ActionCallbackRouter 13. */
    public void onItemClick(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        this$0.pending = bean;
        new CommAlertDialog(this$0, false)
                .setTitle(bean.title)
                .setMessage(this$0.getString(R.string.f_add_widget_format, bean.title))
                .setFirstBtn(R.string.cancel, new DialogActionHandler(17))
                .setSecondlyBtn(R.string.done, new ActionCallbackRouter(this$0, 13))
                .show();
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Adds the pending widget to the user's widgets. */
    public static void onConfirmClick(SearchActivity activity, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        if (activity.pending == null) return;
        WidgetCatalog.addFavorite(activity, activity.pending);
        activity.pending = null;
        activity.toast(R.string.f_added);
        AddWgtStepCommDialog.showGuide(activity);
    }
}
