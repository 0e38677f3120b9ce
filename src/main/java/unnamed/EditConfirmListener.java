package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString1Feature;

import java.util.function.Predicate;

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
        switch (kind) {
            case 0:
                save(editDialog, ((CommTemplateFloat0Feature) target)::save);
                break;
            case 1:
                save(editDialog, ((CommTemplateString1Feature) target)::save);
                break;
        }
    }

    /** Saves the dialog's text; a rejected text leaves the dialog open to be corrected. */
    static void save(CommAlertDialog editDialog, Predicate<String> feature) {
        if (feature.test(editDialog.getEditText().getText().toString())) {
            editDialog.dismiss();
        }
    }
}
