/*
 * Wraps the edit dialog layout: inflate builds it detached, and the constructor resolves the text
 * field and both buttons by id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;

/** View binding over layout comm_dialog_edit (EditDialogHolder's multi-line input). */
public final class CommDialogEditBinding {
    private final View root;
    public final EditText txtEt;
    public final Button firstBtn;
    public final Button secondlyBtn;

    private CommDialogEditBinding(View root) {
        this.root = root;
        // Each field is null when its id is missing.
        this.txtEt = root.findViewById(R.id.txtEt);
        this.firstBtn = root.findViewById(R.id.firstBtn);
        this.secondlyBtn = root.findViewById(R.id.secondlyBtn);
    }

    public View getRoot() {
        return root;
    }

    public static CommDialogEditBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() and sets the buttons' listeners.
        return new CommDialogEditBinding(inflater.inflate(R.layout.comm_dialog_edit, null, false));
    }
}
