/*
 * Handles a button in two dialogs, with kind selecting the target and extra. Kind 1 deletes the
 * given picture file and closes its dialog. Any other kind parses the edit dialog's text as an
 * int, saves it, and closes that dialog only on success.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature;

import java.io.File;

/**
 * kind 1: the preview's delete button (CommBgPictureFeature, File); kind 2: the int edit dialog's
 * done button (CommTemplateInt0Feature, its CommAlertDialog).
 */
public final class AppPickConfirmListener implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AppPickConfirmListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 1:
                ((CommBgPictureFeature) target).deletePicture((File) extra);
                dialog.dismiss();
                break;
            default: {
                CommTemplateInt0Feature feature = (CommTemplateInt0Feature) target;
                CommAlertDialog edit = (CommAlertDialog) extra;
                // Trimming lets " 12 " parse as 12.
                String text = edit.getEditText().getText().toString().trim();
                try {
                    // Text like "", "1.5" or a value beyond int range throws
                    // NumberFormatException. The toast is shown and the edit dialog stays open so
                    // the user can correct it.
                    feature.save(Integer.parseInt(text));
                    edit.dismiss();
                } catch (NumberFormatException e) {
                    feature.toast("请输入整数");
                }
                break;
            }
        }
    }
}
