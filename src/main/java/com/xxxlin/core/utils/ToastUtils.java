/*
 * Shows short toasts with the application context. Every toast goes through
 * BaseApplication.runOnUiThread, so any thread may call these methods.
 */
package com.xxxlin.core.utils;

import android.widget.Toast;

import com.xxxlin.core.BaseApplication;

/** Short toasts on the main thread, from any thread. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        BaseApplication app = BaseApplication.get();
        // Does nothing before Application.onCreate has set the instance, or for a null message.
        if (app == null || message == null) {
            return;
        }
        BaseApplication.runOnUiThread(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        BaseApplication app = BaseApplication.get();
        if (app != null) {
            show(app.getString(resId));
        }
    }
}
