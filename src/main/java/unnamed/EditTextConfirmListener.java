package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString2Feature;

/** Done button of an edit dialog: kind 5 saves float_1, kind 6 saves the string 2 text. */
public final class EditTextConfirmListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;
    public final CommAlertDialog editDialog;

    public EditTextConfirmListener(int kind, Object target, CommAlertDialog editDialog) {
        this.kind = kind;
        this.target = target;
        this.editDialog = editDialog;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 5:
                EditConfirmListener.save(editDialog, ((CommTemplateFloat1Feature) target)::save);
                break;
            case 6:
                EditConfirmListener.save(editDialog, ((CommTemplateString2Feature) target)::save);
                break;
        }
    }
}
