/*
 * Confirm-button listener that logs out locally without any network request. It dismisses the
 * dialog, clears the native session, and sets the account LiveData to null so observers see no
 * account. It then broadcasts ACTION_LOGOUT to the widgets and finishes the activity, removing its
 * task.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;

public final class LogoutClick implements CommAlertDialog.OnClickListener {
    public final BaseAccountActivity activity;

    public LogoutClick(BaseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        AccountViewModel accountViewModel = activity.viewModel;
        // The discarded getClass call works only as a null check and throws NullPointerException
        // if viewModel is null.
        accountViewModel.getClass();
        RaccoonComm.logout();
        accountViewModel.accountData.setValue(null);
        AppWidgetCenter.get().onWidgetEvent("ACTION_LOGOUT", new Bundle());
        activity.getContext().finishAndRemoveTask();
    }
}
