/*
 * Drives a prompt for a display rule that is stored in the feature's style under text_format.
 * onInit fills the field with the stored rule, or with defaultFormat when none is stored. The
 * neutral and negative buttons only edit the field; the positive button checks the rule and saves
 * it; onDismiss then copies the stored rule onto the feature's row.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.widget.time.feature.TimeFormatFeature;

/**
 * The "text_format" display-rule prompt (one %d) of the countdown (ClickDispatcher 22) and, through
 * FormatListener, of the counter.
 */
public class FormatDialogHandler implements DialogBuilder.DialogCallback {
    public final AbsVBFeature feature;
    /**
     * The rule used when nothing is stored, and the one the reset button puts back.
     */
    public final String defaultFormat;

    public FormatDialogHandler(TimeFormatFeature feature) {
        this(feature, feature.defaultFormat);
    }

    FormatDialogHandler(AbsVBFeature feature, String defaultFormat) {
        this.feature = feature;
        this.defaultFormat = defaultFormat;
    }

    /** Shows the stored rule on the row (a row without a value view ignores it). */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        feature.setValue(feature.getStyle().get(defaultFormat, String.class, "text_format"));
    }

    @Override
    public void onInit(EditText editText) {
        editText.setText(feature.getStyle().get(defaultFormat, String.class, "text_format"));
    }

    /** "重置": back to the default rule, saved only by the positive button. */
    @Override
    public void onNegativeBtn(AlertDialog dialog, EditText editText) {
        editText.setText(defaultFormat);
    }

    /** "插入%d": one placeholder at the cursor. */
    @Override
    public void onNeutralBtn(AlertDialog dialog, EditText editText) {
        if (!editText.getText().toString().contains("%d")) {
            // Math.max turns a selection start of -1 (no cursor) into 0. A rule that already holds
            // %d is left unchanged.
            editText.getText().insert(Math.max(0, editText.getSelectionStart()), "%d");
        }
    }

    @Override
    public void onPositiveBtn(AlertDialog dialog, EditText editText) {
        String format = editText.getText().toString();
        try {
            // Formatting with the integer 8 rejects bad specifiers and ones that need another
            // argument type. For example, %s and plain text pass, while %f or %d %d throw. The
            // formatted string is thrown away.
            String.format(format, 8);
        } catch (Exception e) {
            feature.toast("请填写正确的显示规则");
            return;
        }
        feature.notifyStyle("text_format", format);
        dialog.dismiss();
    }
}
