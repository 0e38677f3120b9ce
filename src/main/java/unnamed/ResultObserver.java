/*
 * An Rx observer with two modes selected by the constructor. In kind 0 it handles the result of a
 * nickname change for a BaseAccountActivity: it shows a loading dialog on subscribe, and on
 * success it updates the stored nickname, reloads the account from the native layer and closes the
 * edit dialog. In kind 1 it is a pass-through: it stores the subscription's Disposable in a shared
 * AtomicReference and forwards every other event to a downstream observer. The meaning of owner
 * and delegate changes with kind.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver implements RxObserver {
    /**
     * The first constructor sets 0 and the second sets 1. Each switch treats any non-zero value as
     * the forwarding mode.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds the new nickname String in kind 0, or the downstream RxObserver in kind 1.
     */
    public final Object delegate;

    public ResultObserver(BaseAccountActivity activity, String nickname) {
        this.kind = 0;
        this.owner = activity;
        this.delegate = nickname;
    }

    public ResultObserver(RxObserver rxObserver, AtomicReference atomicReference) {
        this.kind = 1;
        this.delegate = rxObserver;
        this.owner = atomicReference;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                ((BaseAccountActivity) this.owner).loadingDialog.dismiss();
                return;
            default:
                ((RxObserver) this.delegate).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                // On error only the loading dialog closes; the nickname dialog stays open so the
                // user can retry.
                error.printStackTrace();
                ToastUtils.show(error.getMessage());
                ((BaseAccountActivity) this.owner).loadingDialog.dismiss();
                return;
            default:
                ((RxObserver) this.delegate).onError(error);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                ToastUtils.show(((BaseResp) value).getMsg());
                BaseAccountActivity baseAccountActivity = (BaseAccountActivity) this.owner;
                AccountViewModel accountViewModel = baseAccountActivity.viewModel;
                String nickname = (String) this.delegate;
                accountViewModel.getClass();
                // The nickname is written to the native store first. The account is then read
                // back, so the LiveData holds what the native layer returns rather than the local
                // string alone.
                RaccoonComm.updateNick(nickname);
                AccountLiveData<PbData.AccountInfo> accountLiveData = accountViewModel.accountData;
                byte[] account = RaccoonComm.getAccount();
                PbData.AccountInfo accountInfo = null;
                // If no account bytes exist or parsing fails, accountInfo stays null and observers
                // receive null.
                if (account != null) {
                    try {
                        accountInfo = PbData.AccountInfo.parseFrom(account);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
                accountLiveData.setValue(accountInfo);
                // The nickname dialog closes only on success. The loading dialog is closed
                // separately in onComplete.
                baseAccountActivity.alertDialog.dismiss();
                return;
            default:
                ((RxObserver) this.delegate).onNext(value);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                BaseAccountActivity baseAccountActivity = (BaseAccountActivity) this.owner;
                // A new loading dialog is created on every subscription, replacing whatever the
                // field held before.
                baseAccountActivity.loadingDialog = new LoadingDialog(baseAccountActivity.getContext(), null);
                baseAccountActivity.loadingDialog.show();
                return;
            default:
                // DisposableHelper.replace stores the new Disposable without disposing the
                // previous one. If the reference already holds the disposed marker, the new
                // Disposable is disposed instead.
                DisposableHelper.replace((AtomicReference) this.owner, disposable);
                return;
        }
    }
}
