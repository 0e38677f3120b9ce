package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString1Feature;

/** Done button of an edit dialog: kind 0 saves float_0, kind 1 saves the string 1 text. */
public final class EditConfirmListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;
    public final CommAlertDialog editDialog;

    public EditConfirmListener(int kind, Object target, CommAlertDialog editDialog) {
        this.kind = kind;
        this.target = target;
        this.editDialog = editDialog;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        String text = editDialog.getEditText().getText().toString();
        boolean saved;
        switch (kind) {
            case 0:
                saved = ((CommTemplateFloat0Feature) target).save(text);
                break;
            default:
                saved = ((CommTemplateString1Feature) target).save(text);
                break;
        }
        if (saved) {
            editDialog.dismiss();
        }
    }
}
