package unnamed;

import android.content.Context;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Confirm button of the "pick this app?" dialog of AppListActivity (kind 0). */
public final class DialogClickDispatcher implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Context target;
    public final AppListActivity.AppInfo app;

    public DialogClickDispatcher(int kind, Context target, AppListActivity.AppInfo app) {
        this.kind = kind;
        this.target = target;
        this.app = app;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 0:
                ConfirmClickDispatcher.pickApp(dialog, target, app.pkg, app.name);
                break;
        }
    }
}
