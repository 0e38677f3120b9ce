package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Cancel button of EditClickListener case 6 (kind 10): closes the dialog. */
public final class DialogCancelHandler implements CommAlertDialog.OnClickListener {
    public final int kind;

    public DialogCancelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 10:
                dialog.dismiss();
                break;
        }
    }
}
