/*
 * An Rx observer for a server-side logout request, paired with a loading dialog. On a response it
 * shows the server message and then performs local teardown. That teardown clears the native
 * session, nulls the account LiveData, broadcasts ACTION_LOGOUT and finishes the task. Completion
 * and error only close the loading dialog.
 */
package unnamed;

import android.os.Bundle;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public final class LogoutObserver implements RxObserver {
    public final BaseAccountActivity activity;
    public final LoadingDialog loading;

    public LogoutObserver(BaseAccountActivity baseAccountActivity, LoadingDialog loadingDialog) {
        this.activity = baseAccountActivity;
        this.loading = loadingDialog;
    }

    @Override
    public final void onComplete() {
        // The loading dialog is not closed in onNext; it stays up until the stream completes or
        // errors.
        this.loading.dismiss();
    }

    @Override
    public final void onError(Throwable error) {
        this.loading.dismiss();
        // An error leaves the local session and account data untouched.
        ToastUtils.show(error.getMessage());
    }

    @Override
    public final void onNext(Object response) {
        // The response must be a BaseResp; the message is shown even when it reports a failure,
        // because the code is not checked.
        ToastUtils.show(((BaseResp) response).getMsg());
        AccountViewModel accountViewModel = activity.viewModel;
        // This acts only as a null check on the view model.
        accountViewModel.getClass();
        RaccoonComm.logout();
        accountViewModel.accountData.setValue(null);
        AppWidgetCenter.get().onWidgetEvent("ACTION_LOGOUT", new Bundle());
        activity.getContext().finishAndRemoveTask();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
