package com.jalnezo.billing;

/**
 * Stand-in for the app store's in-app billing SDK (purchase and purchase-state query). It has no
 * store behind it: every purchase attempt fails and the state always answers unpaid. Only a
 * test's own call to {@link #setPaidForTest(boolean)} may change that.
 */
public final class BillingClient {
    public interface PurchaseCallback {
        void onResult(boolean paid, String message);
    }

    private static boolean paid;

    private BillingClient() {
    }

    public static boolean isPaid() {
        return paid;
    }

    /** Tries to buy {@code productId}; with no store the callback always reports unpaid. */
    public static void purchase(String productId, PurchaseCallback callback) {
        callback.onResult(paid, paid ? "paid" : "billing unavailable: " + productId);
    }

    /** For tests only. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }
}
