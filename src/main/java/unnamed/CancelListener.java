/*
 * Dialog button listener that only dismisses; which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

/** A "取消" button: closes the dialog and does nothing else. */
public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
