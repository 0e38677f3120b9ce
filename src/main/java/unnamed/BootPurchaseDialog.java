/*
 * Builds a non-cancelable two-button AlertDialog at construction and shows it on demand. Purchase
 * starts PurchaseActivity, and close calls the listener with this wrapper. Back and outside taps
 * cannot close it, so the user must pick a button.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;

/** The purchase offer shown at start: purchase opens PurchaseActivity, close goes to the listener. */
public final class BootPurchaseDialog {
    public interface OnCloseListener {
        void onClose(BootPurchaseDialog dialog);
    }

    public final Activity activity;
    public final OnCloseListener listener;
    public final AlertDialog dialog;

    public BootPurchaseDialog(Activity activity, OnCloseListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Building the dialog in the constructor gives each instance exactly one dialog, and show
        // can be chained right after new.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.f_boot_purchase_title)
                .setMessage(R.string.f_boot_purchase_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.f_purchase, (d, which) ->
                        activity.startActivity(new Intent(activity, PurchaseActivity.class)))
                .setNegativeButton(R.string.close, (d, which) -> listener.onClose(this))
                .create();
    }

    public BootPurchaseDialog show() {
        dialog.show();
        return this;
    }
}
