/*
 * Builds an untitled AppCompatDialog around the picker layout and keeps three views in step: the
 * picker, the preview swatch and the hex field. The start colour is forced opaque for the picker
 * and swatch and shown as #RRGGBB in the field. Typing a valid code moves the picker and swatch,
 * while picker changes go through CallbackDispatcher. Cancel only dismisses, and the done button
 * is wired to ClickDispatcher2, which reaches the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;

/**
 * Colour picker: a picker view, a preview swatch and a hex code field that follow each other. The
 * done button (ClickDispatcher2 2) reports the colour, opaque, to the listener.
 */
public final class ColorPickerDialog {

    /** The one listener of a picked colour. */
    public interface OnColorPickListener {
        void onColorPick(int color);
    }

    /**
     * The same listener for the colour routers, whose one onColorChanged(int) also serves other
     * colour interfaces.
     */
    public interface Callback extends OnColorPickListener {
        /**
         * Implementers write only onColorChanged, and the default onColorPick forwards the
         * dialog's result to it.
         */
        void onColorChanged(int color);

        @Override
        default void onColorPick(int color) {
            onColorChanged(color);
        }
    }

    public final CommDialogColorPickerBinding binding;
    public final OnColorPickListener listener;
    public final AppCompatDialog dialog;

    public ColorPickerDialog(Context context, int color, OnColorPickListener listener) {
        this.listener = listener;
        this.binding = CommDialogColorPickerBinding.inflate(LayoutInflater.from(context));
        this.dialog = new AppCompatDialog(context);
        // The no-title feature must be requested before setContentView, or the request fails.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // OR-ing with 0xFF000000 forces full alpha, e.g. 0x00123456 becomes 0xFF123456.
        binding.colorPicker.setColor(color | 0xFF000000);
        binding.colorShowView.setBackgroundColor(color | 0xFF000000);
        // The text is set before the watcher is added, so filling in the start code does not run
        // the watcher.
        binding.colorCodeEt.setText(formatColor(color));
        binding.colorCodeEt.addTextChangedListener(new CodeWatcher());
        binding.colorPicker.setOnColorChangedListener(new CallbackDispatcher(this, 1));
        // Cancel closes the dialog without calling the listener.
        binding.getRoot().findViewById(R.id.color_picker_cancel_btn).setOnClickListener(v -> dialog.dismiss());
        binding.getRoot().findViewById(R.id.color_picker_done_btn).setOnClickListener(new ClickDispatcher2(this, 2));
    }

    public ColorPickerDialog show() {
        dialog.show();
        return this;
    }

    /** "#RRGGBB" of the colour's RGB part, e.g. 0xFFFF8800 gives "#FF8800". */
    public static String formatColor(int color) {
        // Masking drops alpha, so the code is always six upper-case hex digits, e.g. 0x00000ABC
        // gives "#000ABC".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /** Parses "#RRGGBB" or "RRGGBB" into an opaque colour; null when the code is not valid. */
    static Integer parseColor(String code) {
        // A null code throws NullPointerException here. Surrounding spaces and one leading # are
        // removed.
        String hex = code.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        // Exactly six hex digits of either case pass, e.g. "ff8800". "FFF" and "##FF8800" give
        // null.
        if (!hex.matches("[0-9a-fA-F]{6}")) {
            return null;
        }
        // A six-digit code parses with alpha 0xFF, e.g. "#ff8800" becomes 0xFFFF8800.
        return Color.parseColor("#" + hex);
    }

    // A typed code moves the picker; a bad code shows a tip, which blocks the done button.
    private final class CodeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Integer parsed = parseColor(s.toString());
            if (parsed == null) {
                // While the code is wrong, the picker and swatch keep their last valid colour.
                binding.tips.setText("颜色代码格式错误，例如 #FF8800");
                return;
            }
            binding.tips.setText("");
            // Only the RGB bits are compared. A code equal to the picker's current colour, e.g.
            // "FF8800" against 0xFFFF8800, leaves the picker and swatch untouched.
            if (((binding.colorPicker.getColor() ^ parsed) & 0xFFFFFF) != 0) {
                binding.colorPicker.setColor(parsed);
                binding.colorShowView.setBackgroundColor(parsed);
            }
        }
    }
}
