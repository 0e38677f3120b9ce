/*
 * Button listener that runs the holder's delete, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/** The "删除" button of the delete confirmation. */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityDialogHolder holder;

    public DeleteConfirmListener(ActivityDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletion runs first, so if it throws, the dialog stays open.
        holder.delete();
        dialog.dismiss();
    }
}
