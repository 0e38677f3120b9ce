package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate1Feature;

/** kind 2: done button of the text-and-date text dialog; saves template_t_a_d_text_1. */
public final class DialogConfirmHandler implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;
    public final CommAlertDialog editDialog;

    public DialogConfirmHandler(int kind, Object target, CommAlertDialog editDialog) {
        this.kind = kind;
        this.target = target;
        this.editDialog = editDialog;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        ((CommTemplateTextAndDate1Feature) target).setText(editDialog.getEditText().getText().toString());
        editDialog.dismiss();
    }
}
