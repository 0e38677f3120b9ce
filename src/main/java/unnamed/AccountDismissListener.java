/*
 * Whenever the dialog it is attached to is dismissed, this listener overwrites the activity's
 * state field with the value 5.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;

public final class AccountDismissListener implements DialogInterface.OnDismissListener {
    public final BaseAccountActivity activity;

    public AccountDismissListener(BaseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.state = 5;
    }
}
