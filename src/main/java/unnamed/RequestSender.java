/*
 * Not instantiable; it only scopes the Callback that ResponseObserver calls with either a
 * send-code response or an error.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;

/** Sending a verification code; the answer goes to a Callback (see ResponseObserver). */
public final class RequestSender {
    private RequestSender() {
    }

    public interface Callback {
        /** resp is null when the request failed; e then says why. */
        void onSendCodeResult(SendVerifyCodeResp resp, Throwable e);
    }
}
