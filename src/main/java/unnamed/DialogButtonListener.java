package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Cancel button of DispatchClickListener's dialogs (kinds 8, 9, 10): closes the dialog. */
public final class DialogButtonListener implements CommAlertDialog.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 8:
            case 9:
            case 10:
                dialog.dismiss();
                break;
        }
    }
}
