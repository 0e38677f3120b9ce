package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;

/** The display-rule prompt of CountToolTextFormatFeature (DialogClickRouter case 7). */
public final class FormatListener implements DialogBuilder.DialogCallback {
    public final CountToolTextFormatFeature feature;
    public boolean saved;

    public FormatListener(CountToolTextFormatFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (saved) {
            feature.setValue(feature.getStyle().get(CountToolTextFormatFeature.DEFAULT_FORMAT, String.class,
                    CountToolTextFormatFeature.KEY));
        }
    }

    @Override
    public void onInit(EditText editText) {
        editText.setText(feature.getStyle().get(CountToolTextFormatFeature.DEFAULT_FORMAT, String.class,
                CountToolTextFormatFeature.KEY));
    }

    /** "重置": back to the default rule, saved only by the positive button. */
    @Override
    public void onNegativeBtn(AlertDialog dialog, EditText editText) {
        editText.setText(CountToolTextFormatFeature.DEFAULT_FORMAT);
    }

    /** "插入%d": one placeholder at the cursor. */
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
            String.format(format, 0);
        } catch (Exception e) {
            feature.toast("请填写正确的显示规则");
            return;
        }
        saved = true;
        dialog.dismiss();
        feature.notifyStyle(CountToolTextFormatFeature.KEY, format);
    }
}
