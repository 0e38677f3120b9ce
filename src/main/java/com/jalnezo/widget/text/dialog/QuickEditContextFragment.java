/*
 * A dialog fragment with a text box prefilled from the style key text_content and a save button.
 * Saving does not store anything at once. It opens a confirm dialog, and only that dialog's first
 * button writes the text back to the style and shows a toast. The second button just closes the
 * confirm dialog.
 */
package com.jalnezo.widget.text.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BaseWidgetDialogFragment;
import unnamed.DelegatingDialogListener;
import unnamed.ResponseDialogHandler;

/** Quick edit of the text widget's content (style key text_content), saved after a confirm. */
public class QuickEditContextFragment extends BaseWidgetDialogFragment {
    public EditText contentEt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        contentEt = new EditText(requireContext());
        // A missing key gives an empty box.
        contentEt.setText(getStyle().get("", String.class, "text_content"));
        Button saveBtn = new Button(requireContext());
        saveBtn.setText("保存");
        saveBtn.setOnClickListener(v -> new CommAlertDialog(requireContext(), false)
                .setTitle("保存修改")
                .setMessage("保存后小部件将显示新内容")
                .setFirstBtn("保存", new DelegatingDialogListener(this, 17))
                .setSecondlyBtn("取消", new ResponseDialogHandler(0))
                .show());
        root.addView(contentEt);
        root.addView(saveBtn);
        return root;
    }

    public static void onConfirmClick(QuickEditContextFragment fragment, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // The text is stored as typed, without trimming, so an emptied box stores an empty string.
        fragment.notifyStyle("text_content", fragment.contentEt.getText().toString());
        fragment.toast("已保存");
    }

    /** Cancel: closes the dialog, nothing is saved. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
