/*
 * Button listener that runs the holder's clear and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/** The "清空" button of the clear-progress confirmation. */
public final class ClearListener implements DialogInterface.OnClickListener {
    public final ActivityDialogHolder holder;

    public ClearListener(ActivityDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing comes first, so the dialog is still showing while the holder's work runs.
        holder.clear();
        dialog.dismiss();
    }
}
