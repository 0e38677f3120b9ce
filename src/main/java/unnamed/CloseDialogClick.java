/*
 * Dialog-button listener that dismisses the alert dialog whose button was clicked and ignores the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class CloseDialogClick implements CommAlertDialog.OnClickListener {
    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dismiss();
    }
}
