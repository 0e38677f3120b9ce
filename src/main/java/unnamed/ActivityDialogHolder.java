/*
 * Builds three dialogs for one activity up front and hands out their click handling to router
 * objects keyed by numbers. show opens the first one, alertDialog. The screen's delete and clear
 * Runnables run only through delete() and clear(), and each then closes the menu dialog.
 * getHostActivity exposes the activity to those routers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The dialogs of a screen that keeps progress: a notice (alertDialog) whose "更多操作" opens the
 * action menu (dialog) with date, delete (confirmed), clear progress (confirmed) and exit; the date
 * entry opens popupDialog. Delete and clear run the screen's own actions.
 */
public final class ActivityDialogHolder {
    /**
     * Shared by every instance and created with the default locale at class load.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private final Activity activity;
    private final Runnable onDelete;
    private final Runnable onClear;
    public final AlertDialog alertDialog;
    public final Dialog dialog;
    public final Dialog popupDialog;

    public ActivityDialogHolder(Activity activity, CharSequence message, Runnable onDelete, Runnable onClear) {
        this.activity = activity;
        this.onDelete = onDelete;
        this.onClear = onClear;

        // The alert's only extra content is the "更多操作" row. The ClickRouter kind 15 routes that
        // tap.
        alertDialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setView(item(activity, "更多操作", new ClickRouter(this, 15)))
                .create();

        // The menu is a plain vertical list of text rows, in the order date, delete, clear, exit.
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.addView(item(activity, "查看日期", new ViewClickDispatcher(this, -1)));
        menu.addView(item(activity, "删除", new ViewClickDispatcher2(this, -1)));
        menu.addView(item(activity, "清空进度", new DialogClickRouter(this, 16)));
        menu.addView(item(activity, "退出", new ClickDispatcher2(this, 16)));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(menu);

        popupDialog = new Dialog(activity);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The date is formatted when the holder is built, not when the popup opens, so a holder
        // kept across midnight shows the earlier day.
        popupDialog.setContentView(item(activity, "今天是 " + DATE_FORMAT.format(new Date()), null));
    }

    private static TextView item(Context context, String text, View.OnClickListener listener) {
        // The padding is 16 dp converted to pixels. At density 2.0 this gives 32 px, and the cast
        // drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setPadding(pad, pad, pad, pad);
        // A null listener leaves the row as a plain label, as with the date popup.
        if (listener != null) {
            tv.setOnClickListener(listener);
        }
        return tv;
    }

    /**
     * Returns the holder so construction and showing can be chained.
     */
    public ActivityDialogHolder show() {
        alertDialog.show();
        return this;
    }

    public Activity getHostActivity() {
        return activity;
    }

    /** Confirmed delete (DeleteConfirmListener): runs the screen's delete and closes the menu. */
    public void delete() {
        // The screen's action runs before the menu closes, so the action still sees the menu open.
        onDelete.run();
        dialog.dismiss();
    }

    /** Confirmed clear (ClearListener): runs the screen's clear and closes the menu. */
    public void clear() {
        onClear.run();
        dialog.dismiss();
    }
}
