/*
 * Dialog callbacks for entering the chat user's name. The field starts with the feature's stored
 * value; neutral clears it, negative closes the dialog, and positive saves a non-empty trimmed
 * name through notifyStyle.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.chat.feature.ChatPickUserFeature;

/** The friend search prompt of ChatPickUserFeature: the entered name becomes the chat user. */
public final class SearchClickListener implements DialogBuilder.DialogCallback {
    public final ChatPickUserFeature feature;

    public SearchClickListener(ChatPickUserFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onInit(EditText editText) {
        editText.setHint("输入好友昵称");
        editText.setText(feature.getStyle().get("", String.class, ChatPickUserFeature.KEY));
    }

    @Override
    public void onNegativeBtn(AlertDialog dialog, EditText editText) {
        dialog.dismiss();
    }

    @Override
    public void onNeutralBtn(AlertDialog dialog, EditText editText) {
        editText.setText("");
    }

    @Override
    public void onPositiveBtn(AlertDialog dialog, EditText editText) {
        String name = editText.getText().toString().trim();
        // A blank or space-only entry only shows a toast, and the dialog stays open for another
        // try.
        if (name.isEmpty()) {
            feature.toast("请输入好友昵称");
            return;
        }
        // The dialog is dismissed before notifyStyle, so the stored value is updated after the
        // prompt is gone.
        dialog.dismiss();
        feature.notifyStyle(ChatPickUserFeature.KEY, name);
    }
}
