/*
 * Opens item.uri with an ACTION_VIEW intent from the fragment and leaves the quick-start dialog
 * open.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** The "测试" button of the quick-start dialog: opens the entry's link to try it. */
public final class QuickStartTestListener implements CommAlertDialog.OnClickListener {
    public final AlipayMiniAppQuickStartFragment fragment;
    public final SortModel.Item item;

    public QuickStartTestListener(AlipayMiniAppQuickStartFragment fragment, SortModel.Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.uri)));
        } catch (Exception e) {
            fragment.toast(item.uri);
        }
    }
}
