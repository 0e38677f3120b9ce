/*
 * Wraps AlertDialog.Builder to show a dialog with one EditText and up to three buttons. The button
 * setters give the text to the builder but keep the listeners here. show builds the input box,
 * creates and shows the dialog, and then replaces each button's click. The new click runs the kept
 * listener and then either dismisses the dialog or hands it and the EditText to the callback.
 * Title, message, buttons and callback must be set before show, which reads them then.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * An EditText prompt on an androidx AlertDialog. With a callback set, the buttons go to it and do
 * not close the dialog on their own (the callback dismisses, e.g. after a valid input).
 */
public final class DialogBuilder {

    /**
     * onInit sees the EditText before the dialog exists. The button methods take over closing, and
     * onDismiss runs on every dismissal, back included.
     */
    public interface DialogCallback {
        void onDismiss(DialogInterface dialog);

        void onInit(EditText editText);

        void onNegativeBtn(AlertDialog dialog, EditText editText);

        void onNeutralBtn(AlertDialog dialog, EditText editText);

        void onPositiveBtn(AlertDialog dialog, EditText editText);
    }

    private final Context context;
    private final AlertDialog.Builder builder;
    private DialogCallback callback;
    /**
     * The builder gets null for each button, which still makes the button appear; the real
     * listener waits here until bind.
     */
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;
    private DialogInterface.OnClickListener neutral;

    public DialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public DialogBuilder setEditTextCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, null);
        positive = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, null);
        negative = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, null);
        neutral = listener;
        return this;
    }

    public AlertDialog show() {
        EditText editText = new EditText(context);
        // This is 20 dp in pixels, e.g. 40 at density 2.0, giving 40 left and right, 20 on top and
        // none below.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        FrameLayout box = new FrameLayout(context);
        box.setPadding(pad, pad / 2, pad, 0);
        box.addView(editText);
        builder.setView(box);
        if (callback != null) {
            // Runs before create, so the callback can prefill or configure the field before it is
            // shown.
            callback.onInit(editText);
        }
        AlertDialog dialog = builder.create();
        // A dismissal from any cause reaches the callback when one is set.
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss(d);
            }
        });
        // getButton returns the buttons only once the dialog is shown, so binding must follow
        // show.
        dialog.show();
        bind(dialog, editText, DialogInterface.BUTTON_POSITIVE, positive);
        bind(dialog, editText, DialogInterface.BUTTON_NEGATIVE, negative);
        bind(dialog, editText, DialogInterface.BUTTON_NEUTRAL, neutral);
        return dialog;
    }

    // Replaces the button's auto-dismissing click with the listener and the callback.
    private void bind(AlertDialog dialog, EditText editText, int which, DialogInterface.OnClickListener listener) {
        Button button = dialog.getButton(which);
        // A button whose text was never set is absent, so there is nothing to bind.
        if (button == null) {
            return;
        }
        // Replacing the click listener removes AlertDialog's automatic dismissal for this button.
        button.setOnClickListener(v -> {
            if (listener != null) {
                // The kept listener always runs first, with or without a callback.
                listener.onClick(dialog, which);
            }
            if (callback == null) {
                // Without a callback every button closes the dialog; with one, closing is left to
                // the callback.
                dialog.dismiss();
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                callback.onPositiveBtn(dialog, editText);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                callback.onNegativeBtn(dialog, editText);
            } else {
                callback.onNeutralBtn(dialog, editText);
            }
        });
    }
}
