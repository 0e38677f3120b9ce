/*
 * Phone sign-in dialog built over an inflated view binding. The constructor wires the send-code
 * and sign-in buttons to routers that call back into this dialog, and getValues hands out the
 * typed fields. interval and disposable hold the resend countdown state, which is set elsewhere.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.Button;

import com.example.raccoon.dialogwidget.databinding.FragmentLoginPhoneBinding;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The phone sign-in dialog: area code, phone number, verification code, a send-code button with
 * a resend countdown and a sign-in button.
 */
public class PhoneInputHolder extends Dialog {
    public final FragmentLoginPhoneBinding vb;
    public final Button sendCodeBtn;
    public final AccountLoginHandler account;
    /** Seconds to wait before another code may be sent, as the server said. */
    public int interval;
    /** The running countdown, if any. */
    public Disposable disposable;

    public PhoneInputHolder(AccountLoginHandler account) {
        super(account.activity);
        this.account = account;
        // Inflated before setContentView; sendCodeBtn is a shortcut to the same button the binding
        // holds.
        vb = FragmentLoginPhoneBinding.inflate(LayoutInflater.from(getContext()));
        sendCodeBtn = vb.sendCodeBtn;
        setContentView(vb.getRoot());
        setCanceledOnTouchOutside(true);
        vb.sendCodeBtn.setOnClickListener(new ViewClickDispatcher(this, 3));
        vb.loginBtn.setOnClickListener(new DialogClickRouter(this, 2));
        // Disposing on dismiss stops a running countdown from ticking after the dialog closes;
        // null means no countdown was started.
        setOnDismissListener(d -> {
            if (disposable != null) disposable.dispose();
        });
    }

    /** [0] area code, [1] phone number, [2] verification code, each trimmed. */
    public String[] getValues() {
        return new String[]{
                vb.areaEt.getText().toString().trim(),
                vb.phoneEt.getText().toString().trim(),
                vb.codeEt.getText().toString().trim()};
    }
}
