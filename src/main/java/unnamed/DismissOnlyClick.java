/*
 * Click listener for an alert dialog button that closes the dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissOnlyClick implements CommAlertDialog.OnClickListener {
    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
