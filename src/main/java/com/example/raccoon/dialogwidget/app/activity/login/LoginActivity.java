/*
 * Shows the sign-in buttons fragment in a plain frame and gates every sign-in on the privacy
 * agreement held in a static flag. ThirdPartyFragment handles all button taps. It stops with a
 * toast until setAgreement(true) has been called, and opens the phone dialog through
 * showPhoneLogin for the phone button. For any other button it maps the tapped view to a SignInSdk
 * provider and checks that the provider is available.
 */
package com.example.raccoon.dialogwidget.app.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.login.SignInSdk;

import unnamed.AccountLoginHandler;
import unnamed.BindingHolder;
import unnamed.ImageTaskRunnable;
import unnamed.LoginThirdPartyFragment;
import unnamed.PhoneInputHolder;

/** Sign-in screen: third-party sign-in buttons, phone sign-in and the privacy agreement. */
public class LoginActivity extends BaseAppActivity {
    /** Whether the user agreed to the privacy policy; kept for the whole run. */
    public static boolean privacyAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_sign_in);
        FrameLayout host = new FrameLayout(this);
        // The frame has no layout resource, so it gets a generated id for the fragment transaction
        // to target.
        host.setId(View.generateViewId());
        setContentView(host);
        if (savedInstanceState == null) {
            // Added only on first creation, since the fragment manager restores it after
            // recreation; commitNow attaches it before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(host.getId(), new ThirdPartyFragment()).commitNow();
        }
    }

    public void setAgreement(boolean agreed) {
        // The flag is static, so the choice holds for every LoginActivity instance until the
        // process ends.
        privacyAgreed = agreed;
    }

    /** Opens the phone sign-in dialog and brings up the keyboard on its code field. */
    public PhoneInputHolder showPhoneLogin() {
        PhoneInputHolder holder = new PhoneInputHolder(new AccountLoginHandler(this));
        holder.show();
        // Posted to the dialog's decor view so it runs after show() has set up the window.
        holder.getWindow().getDecorView().post(new ImageTaskRunnable(new BindingHolder(holder.vb), 8));
        return holder;
    }

    /** The sign-in buttons; every sign-in needs the privacy agreement first. */
    public static class ThirdPartyFragment extends LoginThirdPartyFragment {
        @Override
        public void onClick(View view) {
            LoginActivity activity = (LoginActivity) requireActivity();
            if (!privacyAgreed) {
                toast(R.string.login_please_agree_privacy);
                return;
            }
            if (view == vb.phoneLoginImg) {
                activity.showPhoneLogin();
                return;
            }
            // Any view other than the two named layouts falls back to SignInSdk.WX.
            String provider = view == vb.huaweiLoginLayout ? SignInSdk.HUAWEI
                    : view == vb.wxScanLoginLayout ? SignInSdk.WX_SCAN : SignInSdk.WX;
            if (!SignInSdk.isAvailable(activity, provider)) {
                toast(getString(R.string.login_sdk_unavailable, ((TextView) view).getText()));
            }
        }
    }
}
