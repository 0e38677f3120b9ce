package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Close button of the picture preview (kind 8): closes the dialog. */
public final class SimpleDialogClickListener implements CommAlertDialog.OnClickListener {
    public final int kind;

    public SimpleDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 8:
                dialog.dismiss();
                break;
        }
    }
}
