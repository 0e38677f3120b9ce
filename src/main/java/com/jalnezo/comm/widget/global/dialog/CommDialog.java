/*
 * Builds a title-less dialog in code, with a vertical column holding an optional title, an
 * optional message and one button, all taken from the DialogConfig. The constructor only assembles
 * and configures popup and does not show it, so the caller must call popup.show(). The button's
 * listener is handed this holder and the config, and popup is assigned before that listener is
 * created.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import unnamed.DialogClickRouter;
import unnamed.DialogConfig;

/**
 * A plain one-button notice dialog described by a DialogConfig. Its button closes it through
 * DialogClickRouter (action 3).
 */
public final class CommDialog {

    /** The dialog's buttons. */
    public static final class Buttons {
        public final Button firstBtn;

        Buttons(Button firstBtn) {
            this.firstBtn = firstBtn;
        }
    }

    public final Buttons buttons;
    public final Dialog popup;

    public CommDialog(Context context, DialogConfig config) {
        popup = new Dialog(context);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 20 density-independent pixels to physical pixels and truncates the result. At
        // density 2.75 this gives 55, so the message gets 27 pixels above and below.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // A null title or message leaves that view out entirely, so no blank line appears.
        if (config.title != null) {
            TextView title = new TextView(context);
            title.setText(config.title);
            title.setTextSize(18);
            root.addView(title);
        }
        if (config.message != null) {
            TextView message = new TextView(context);
            message.setText(config.message);
            message.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(message);
        }
        Button firstBtn = new Button(context);
        // Uses the done string resource when the config gives no button text.
        firstBtn.setText(config.buttonText != null ? config.buttonText : context.getString(R.string.done));
        firstBtn.setOnClickListener(new DialogClickRouter(this, config));
        root.addView(firstBtn);
        buttons = new Buttons(firstBtn);
        popup.setContentView(root);
        // The config decides whether back closes the dialog; touches outside are not set here.
        popup.setCancelable(config.cancelable);
    }
}
