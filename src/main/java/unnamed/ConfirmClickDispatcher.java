package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** Confirm button of the "pick this app?" dialog of MusicAppActivity. */
public final class ConfirmClickDispatcher implements CommAlertDialog.OnClickListener {
    public final int kind;
    public final Context context;
    public final MusicAppActivity.AppInfo app;

    public ConfirmClickDispatcher(int kind, Context context, MusicAppActivity.AppInfo app) {
        this.kind = kind;
        this.context = context;
        this.app = app;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        switch (kind) {
            case 3:
            default: {
                // MusicAppFeature reads the "pkg" extra of an OK result.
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
