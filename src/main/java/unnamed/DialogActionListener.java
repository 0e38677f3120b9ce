/*
 * Dialog click handler that deletes the given file through the head picture feature and closes the
 * dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;

import java.io.File;

/** kind 1: the template head picture preview's delete button (feature, File). */
public final class DialogActionListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;
    public final File file;

    public DialogActionListener(int kind, Object target, File file) {
        this.kind = kind;
        this.target = target;
        this.file = file;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        ((CommTemplateHeadPicture0Feature) target).deletePicture(file);
        dialog.dismiss();
    }
}
