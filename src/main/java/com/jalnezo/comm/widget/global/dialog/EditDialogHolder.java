/*
 * Wraps an inflated edit layout in a title-less AppCompatDialog. firstBtn only dismisses it.
 * secondlyBtn's listener gets this holder together with the editor in a DialogPair, so the handler
 * can reach both the typed text and its target. Constructing the holder does not display it;
 * show() does, and returns the holder so calls can be chained.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.jalnezo.comm.widget.global.databinding.CommDialogEditBinding;

import unnamed.DialogPair;
import unnamed.EditClickListener;
import unnamed.WidgetEditor;

/**
 * A multi-line input dialog. Its done button hands the text to the editor through
 * EditClickListener case 4 (one todo per line); the cancel button closes it.
 */
public final class EditDialogHolder {
    public final CommDialogEditBinding binding;
    public final AppCompatDialog dialog;

    public EditDialogHolder(Context context, WidgetEditor editor) {
        binding = CommDialogEditBinding.inflate(LayoutInflater.from(context));
        dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.firstBtn.setOnClickListener(v -> dialog.dismiss());
        binding.secondlyBtn.setOnClickListener(new EditClickListener(4, this, new DialogPair(this, editor)));
    }

    public EditDialogHolder show() {
        dialog.show();
        return this;
    }
}
