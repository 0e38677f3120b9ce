/*
 * Observer for the send-code request that always answers through the callback with exactly one of
 * a response or an error. A matching body goes through as the response; anything else, including a
 * stream error, becomes an error.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.jalnezo.comm.widget.global.extend.HandleException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Unwraps the send-code answer and hands it, or the failure, to the callback. */
public final class ResponseObserver implements Observer<Object> {
    public final RequestSender.Callback callback;

    public ResponseObserver(RequestSender.Callback callback) {
        this.callback = callback;
    }

    /**
     * The disposable is not kept, so the request cannot be cancelled from here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        ResponseWrapper wrapper = (ResponseWrapper) o;
        if (wrapper.body instanceof SendVerifyCodeResp) {
            callback.onSendCodeResult((SendVerifyCodeResp) wrapper.body, null);
        } else {
            callback.onSendCodeResult(null, new HandleException(wrapper.error));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onSendCodeResult(null, e);
    }

    @Override
    public void onComplete() {
    }
}
