// Stand-in for the app store's in-app billing SDK (purchase and purchase-state query). It has no
// store behind it: every purchase attempt fails and the state always answers unpaid.
package com.jalnezo.billing;

public final class BillingClient {
    public interface PurchaseCallback {
        void onResult(boolean paid, String message);
    }

    private BillingClient() {
    }

    public static boolean isPaid() {
        return false;
    }

    /** Tries to buy {@code productId}; with no store the callback always reports unpaid. */
    public static void purchase(String productId, PurchaseCallback callback) {
        callback.onResult(false, "billing unavailable: " + productId);
    }
}
