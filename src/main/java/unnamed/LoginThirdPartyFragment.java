/*
 * Base login screen with third-party and phone options. onInit routes clicks on the four login
 * controls to this fragment, syncs the privacy checkbox with LoginActivity, and fills the
 * agreement text with links built from the policy and agreement URLs.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.databinding.FragmentLoginThirdpartyBinding;

public abstract class LoginThirdPartyFragment extends BaseBindingFragment<FragmentLoginThirdpartyBinding> implements View.OnClickListener {

    @Override
    public final void onObserve() {
    }

    @Override
    public void onInit() {
        vb.wxLoginLayout.setOnClickListener(this);
        vb.wxScanLoginLayout.setOnClickListener(this);
        vb.huaweiLoginLayout.setOnClickListener(this);
        vb.phoneLoginImg.setOnClickListener(this);
        vb.priAgreeCb.setChecked(LoginActivity.privacyAgreed);
        // The host activity must be a LoginActivity; each toggle is passed to its setAgreement.
        vb.priAgreeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((LoginActivity) getActivity()).setAgreement(isChecked);
        });
        vb.readPriLoginTv.setText(getHtmlString(R.string.read_pri_login_txt,  getString(R.string.privacy_policy_url), getString(R.string.user_agreement_url)));
        // Without LinkMovementMethod the links in the HTML text would not respond to taps.
        vb.readPriLoginTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
    }
}
