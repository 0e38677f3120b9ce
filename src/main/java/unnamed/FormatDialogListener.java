/*
 * Drives the edit dialog for the usage stats text format. onInit fills the field from the style's
 * text_format entry, with defaultFormat passed alongside. The neutral button inserts a %s
 * placeholder, the negative button restores a fixed pattern, and the positive button saves only a
 * format that String.format accepts.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;

public final class FormatDialogListener implements DialogBuilder.DialogCallback {
    public final AppUsageStatsTextFormatFeature feature;

    public FormatDialogListener(AppUsageStatsTextFormatFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public final void onInit(EditText editText) {
        editText.setText(feature.getStyle().get(feature.defaultFormat, String.class, "text_format"));
    }

    @Override
    public final void onNegativeBtn(AlertDialog dialog, EditText editText) {
        editText.setText("已使用%s");
    }

    @Override
    public final void onNeutralBtn(AlertDialog dialog, EditText editText) {
        // At most one placeholder is inserted: if %s is already present the click does nothing.
        // Otherwise %s goes in at the selection start, so with "已使用" and the cursor at 3 the
        // result is "已使用%s".
        if (!editText.getText().toString().contains("%s")) {
            int textCursor = editText.getSelectionStart();
            editText.getText().insert(textCursor, "%s");
        }
    }

    @Override
    public final void onPositiveBtn(AlertDialog dialog, EditText editText) {
        String format = editText.getText().toString();
        // A pattern such as %d throws an IllegalFormatConversionException when given a String, so
        // the dialog stays open and a toast is shown instead of saving.
        try {
            // Validates the format before saving it
            String.format(format, "");
            dialog.dismiss();
            feature.notifyStyle("text_format", format);
        } catch (Exception e) {
            e.printStackTrace();
            feature.toast("请填正确写显示格式");
        }
    }
}
