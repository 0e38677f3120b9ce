package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Confirm button of the "pick this app?" dialog of AppListActivity. */
public final class DialogClickDispatcher implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Context context;
    public final AppListActivity.AppInfo app;

    public DialogClickDispatcher(int kind, Context context, AppListActivity.AppInfo app) {
        this.kind = kind;
        this.context = context;
        this.app = app;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 0:
            default: {
                // Hands the picked app back to the screen that opened the list.
                dialog.dismiss();
                Activity activity = (Activity) context;
                activity.setResult(Activity.RESULT_OK,
                        new Intent().putExtra("pkg", app.pkg).putExtra("name", app.name));
                activity.finish();
                break;
            }
        }
    }
}
