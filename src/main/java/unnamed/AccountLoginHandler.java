/*
 * Finishes a sign-in for the activity it was built with. It first stores the account, then either
 * updates the account screen in place or ends the login screen with RESULT_OK.
 */
package unnamed;

import android.app.Activity;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.proto.PbData;
import com.jalnezo.jni.RaccoonComm;
import com.xxxlin.core.activity.BaseActivity;

/** Signs an account in for a login screen: stores the account and closes the screen. */
public final class AccountLoginHandler {
    public final BaseActivity activity;

    public AccountLoginHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public void onLoggedIn(PbData.AccountInfo info) {
        // The account is stored first, so AccountApi.currentAccount and later token() calls
        // already see the new account.
        RaccoonComm.setAccount(info.toByteArray());
        if (activity instanceof BaseAccountActivity) {
            // Binding a phone from the account screen: show the account it now holds.
            ((BaseAccountActivity) activity).viewModel.accountData.setValue(info);
            return;
        }
        // Any other screen is a login screen started for a result. RESULT_OK tells its caller that
        // the sign-in succeeded.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
