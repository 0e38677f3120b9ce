package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** The pick button of the quick-start dialog: returns "name" and "uri" as an OK result. */
public final class ActionHandler$1 implements CommAlertDialog.OnClickListener {
    public final ActionHandler handler;
    public final SortModel.Item item;

    public ActionHandler$1(ActionHandler handler, SortModel.Item item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        dialog.dismiss();
        Activity activity = handler.getActivity();
        if (activity == null) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", item.name).putExtra("uri", item.uri));
        activity.finish();
    }
}
