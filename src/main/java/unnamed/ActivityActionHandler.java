/*
 * Routes WidgetDesignActivity dialog button clicks by kind. Every kind currently closes the dialog
 * and resets the widget's config.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Button listener of WidgetDesignActivity's dialogs. */
public final class ActivityActionHandler implements CommAlertDialog.OnClickListener {
    public final WidgetDesignActivity activity;
    /**
     * Selects the action in onClick. Any kind, not just 13, takes the reset path.
     */
    public final int kind;

    public ActivityActionHandler(WidgetDesignActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 13:
            default:
                // Reset the widget's config.
                dialog.dismiss();
                activity.resetConfig();
                break;
        }
    }
}
