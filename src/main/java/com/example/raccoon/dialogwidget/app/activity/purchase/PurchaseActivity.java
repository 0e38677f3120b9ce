/*
 * Shows whether the product has been paid for and offers to buy it. The caller receives RESULT_OK
 * only when a purchase succeeds. The paid state is read once in onCreate, and after that only the
 * purchase callback changes the text. Closing without buying finishes with the default result.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.billing.BillingClient;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;

/**
 * The purchase screen over the billing SDK (stubs: always unpaid). Purchase is
 * ViewClickDispatcher2 15, close ViewClickDispatcher 15.
 */
public class PurchaseActivity extends BaseAppActivity {
    /**
     * The only product id this screen passes to the billing client.
     */
    public static final String PRODUCT_ID = "vip_forever";
    public TextView stateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        stateTv = new TextView(this);
        // Read only once, so a payment made elsewhere while this screen is open does not show
        // until the screen is recreated.
        stateTv.setText(BillingClient.isPaid() ? R.string.f_purchased : R.string.f_boot_purchase_msg);
        root.addView(stateTv);
        root.addView(button(this, R.string.f_purchase, new ViewClickDispatcher2(this, 15)));
        root.addView(button(this, R.string.close, new ViewClickDispatcher(this, 15)));
        setContentView(root);
    }

    /** Buys the product; only a paid answer closes the screen with RESULT_OK. */
    public static void onPurchaseClick(PurchaseActivity activity) {
        // The callback receives a paid flag and a message. On failure the message is formatted
        // into f_purchase_fail and shown both on the state line and as a toast.
        BillingClient.purchase(PRODUCT_ID, (paid, message) -> {
            if (paid) {
                activity.stateTv.setText(R.string.f_purchased);
                // setResult is called before finish so the result reaches the caller.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                activity.stateTv.setText(activity.getString(R.string.f_purchase_fail, message));
                activity.toast(activity.getString(R.string.f_purchase_fail, message));
            }
        });
    }

    public static void onCloseClick(PurchaseActivity activity) {
        // There is no setResult here, so the caller receives RESULT_CANCELED.
        activity.finish();
    }
}
