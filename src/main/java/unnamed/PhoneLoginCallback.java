/*
 * Observer of one phone login request. It shows the loading dialog on subscribe and turns a
 * response without an account body into an error. On a successful account answer it closes the
 * phone dialog and passes the converted account to the handler.
 */
package unnamed;

import com.jalnezo.comm.widget.global.extend.HandleException;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Result of a phone login: on success the account is stored and the login screens close. */
public final class PhoneLoginCallback implements Observer<Object> {
    public final AccountLoginHandler handler;
    public final LoadingDialog loading;
    public final PhoneInputHolder holder;

    public PhoneLoginCallback(AccountLoginHandler handler, LoadingDialog loading, PhoneInputHolder holder) {
        this.handler = handler;
        this.loading = loading;
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        loading.show();
    }

    @Override
    public void onNext(Object o) {
        ResponseWrapper wrapper = (ResponseWrapper) o;
        // A missing or different body means parsing or HTTP failed; routing through onError
        // dismisses the loading dialog and toasts the reason.
        if (!(wrapper.body instanceof AccountApi.AccountResp)) {
            onError(new HandleException(wrapper.error));
            return;
        }
        AccountApi.AccountResp resp = (AccountApi.AccountResp) wrapper.body;
        ToastUtils.show(resp.getMsg());
        // The server message is toasted in every case, but the phone dialog stays open unless code
        // is 0 and data is present.
        if (resp.getCode() == 0 && resp.data != null) {
            holder.dismiss();
            handler.onLoggedIn(resp.toAccountInfo());
        }
    }

    @Override
    public void onError(Throwable e) {
        loading.dismiss();
        ToastUtils.show(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
        loading.dismiss();
    }
}
