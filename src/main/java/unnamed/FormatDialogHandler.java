package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.time.feature.TimeFormatFeature;

/** Edit-text callbacks of the countdown display-rule dialog (ClickDispatcher 22). */
public final class FormatDialogHandler implements DialogBuilder.DialogCallback {
    public final TimeFormatFeature feature;

    public FormatDialogHandler(TimeFormatFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onInit(EditText editText) {
        editText.setText(feature.getStyle().get(feature.defaultFormat, String.class, "text_format"));
    }

    @Override
    public void onNegativeBtn(AlertDialog dialog, EditText editText) {
        editText.setText(feature.defaultFormat);
    }

    @Override
    public void onNeutralBtn(AlertDialog dialog, EditText editText) {
        if (!editText.getText().toString().contains("%d")) {
            editText.getText().insert(Math.max(0, editText.getSelectionStart()), "%d");
        }
    }

    @Override
    public void onPositiveBtn(AlertDialog dialog, EditText editText) {
        String format = editText.getText().toString();
        try {
            String.format(format, 8);
        } catch (Exception e) {
            feature.toast("请填写正确的显示格式");
            return;
        }
        dialog.dismiss();
        feature.notifyStyle("text_format", format);
    }
}
