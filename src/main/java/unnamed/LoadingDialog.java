/*
 * Builds a title-less dialog in code with a spinner and a message in one row. Back presses and
 * outside taps are blocked, so only dismiss closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small blocking "loading" dialog: a spinner and a message (default 加载中…). */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Context context, CharSequence message) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The padding is 20 dp turned into pixels, for example 60 px at density 3; the cast drops
        // any fraction.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message != null ? message : "加载中…");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Checking isShowing lets dismiss be called twice, or before show, with no effect.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
