/*
 * Drives the send-code button during a countdown. The button is disabled on subscribe and
 * relabelled with each emitted text. It is re-enabled with its normal label when the stream ends.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Shows the resend countdown on the send-code button and frees the button when it ends. */
public final class CountdownObserver implements Observer<Object> {
    public final PhoneInputHolder holder;

    public CountdownObserver(PhoneInputHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Storing the Disposable in the holder lets its owner stop the countdown early.
        holder.disposable = d;
        holder.sendCodeBtn.setEnabled(false);
    }

    @Override
    public void onNext(Object text) {
        // Each item must be a String; anything else throws ClassCastException.
        holder.sendCodeBtn.setText((String) text);
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the countdown the same way as completion, so the button is not left
        // disabled.
        onComplete();
    }

    @Override
    public void onComplete() {
        holder.sendCodeBtn.setEnabled(true);
        holder.sendCodeBtn.setText(R.string.login_send_verify_code);
    }
}
