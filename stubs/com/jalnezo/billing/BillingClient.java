// Stand-in for the app store's in-app billing SDK (purchase and purchase-state query). It has no
// store behind it: it answers unpaid, unless a test's own setPaid call says otherwise.
package com.jalnezo.billing;

public final class BillingClient {
    public interface PurchaseCallback {
        void onResult(boolean paid, String message);
    }

    private static boolean paid;

    private BillingClient() {
    }

    /** Only tests call this. */
    public static void setPaid(boolean answer) {
        paid = answer;
    }

    public static boolean isPaid() {
        return paid;
    }

    /** Tries to buy {@code productId}; with no store the callback reports unpaid. */
    public static void purchase(String productId, PurchaseCallback callback) {
        callback.onResult(paid, paid ? "已支付" : "未连接应用商店");
    }
}
