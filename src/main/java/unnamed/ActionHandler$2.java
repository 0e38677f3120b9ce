package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** The "测试" button of the quick-start dialog: opens the entry's link to try it. */
public final class ActionHandler$2 implements CommAlertDialog.OnClickListener {
    public final ActionHandler handler;
    public final SortModel.Item item;

    public ActionHandler$2(ActionHandler handler, SortModel.Item item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        try {
            handler.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.uri)));
        } catch (Exception e) {
            handler.toast(item.uri);
        }
    }
}
