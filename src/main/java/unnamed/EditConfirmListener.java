/*
 * Handles the done button of an edit dialog by passing the dialog's text to the feature held in
 * target, with kind choosing the cast. The float and string kinds go through save, where the
 * feature's save method acts as a predicate and the dialog closes only when it returns true. The
 * text-and-date kind sets the text and closes the dialog at once, with no check.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString2Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate1Feature;

import java.util.function.Predicate;

/**
 * Done button of an edit dialog: kinds 0 and 5 save float_0 and float_1, kinds 1 and 6 the string
 * 1 and 2 texts, kind 2 the text-and-date text (template_t_a_d_text_1).
 */
public final class EditConfirmListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The dialog whose text is read and which is closed; onClick uses this one, not the dialog
     * passed in.
     */
    public final CommAlertDialog editDialog;

    public EditConfirmListener(int kind, Object target, CommAlertDialog editDialog) {
        this.kind = kind;
        this.target = target;
        this.editDialog = editDialog;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Any kind not listed here, such as 3 or 4, does nothing and leaves the dialog open.
        switch (kind) {
            case 0:
                save(editDialog, ((CommTemplateFloat0Feature) target)::save);
                break;
            case 1:
                save(editDialog, ((CommTemplateString1Feature) target)::save);
                break;
            // Nothing is checked on this path: any text, even an empty one, is taken and the
            // dialog always closes.
            case 2:
                ((CommTemplateTextAndDate1Feature) target).setText(editDialog.getEditText().getText().toString());
                editDialog.dismiss();
                break;
            case 5:
                save(editDialog, ((CommTemplateFloat1Feature) target)::save);
                break;
            case 6:
                save(editDialog, ((CommTemplateString2Feature) target)::save);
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
