/*
 * Handles the pick button: it closes the dialog, then gives the hosting activity an OK result
 * carrying the item's name and uri, and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** The pick button of the quick-start dialog: returns "name" and "uri" as an OK result. */
public final class QuickStartPickListener implements CommAlertDialog.OnClickListener {
    public final AlipayMiniAppQuickStartFragment fragment;
    public final SortModel.Item item;

    public QuickStartPickListener(AlipayMiniAppQuickStartFragment fragment, SortModel.Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        dialog.dismiss();
        Activity activity = fragment.getActivity();
        // A fragment already detached from its activity has nowhere to send a result, so the click
        // only closes the dialog.
        if (activity == null) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", item.name).putExtra("uri", item.uri));
        activity.finish();
    }
}
