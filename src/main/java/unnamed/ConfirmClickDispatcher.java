/*
 * Confirm handler of an app-pick dialog. For kinds 0 and 3 it closes the dialog and returns the
 * chosen app's package and name to the caller as the activity result. It then finishes the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Confirm button of the "pick this app?" dialog of AppListActivity (kind 0) and MusicAppActivity (kind 3). */
public final class ConfirmClickDispatcher implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Context target;
    public final AppListActivity.AppInfo app;

    public ConfirmClickDispatcher(int kind, Context target, AppListActivity.AppInfo app) {
        this.kind = kind;
        this.target = target;
        this.app = app;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Any other kind does nothing and leaves the dialog open.
        switch (kind) {
            case 0:
            case 3:
                pickApp(dialog, target, app.pkg, app.name);
                break;
        }
    }

    /** Hands the picked app back to the screen that opened the list (MusicAppFeature reads "pkg"). */
    private static void pickApp(CommAlertDialog dialog, Context context, String pkg, String name) {
        dialog.dismiss();
        // target must be the activity that was started for a result. A non-Activity context throws
        // ClassCastException after the dialog is already dismissed.
        Activity activity = (Activity) context;
        // setResult comes before finish, so this result is the one delivered to the caller.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", pkg).putExtra("name", name));
        activity.finish();
    }
}
