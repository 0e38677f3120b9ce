/*
 * Application class that stores itself as a static instance on creation, registers the widget
 * kinds and sets the widget refresh period. Its static helpers run or post Runnables on one
 * main-looper Handler shared by the whole process.
 */
package com.xxxlin.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.raccoon.dialogwidget.app.data.WidgetKinds;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * The app's Application: owns the application-scope ViewModelStore and a main-thread handler.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {
    private static BaseApplication instance;
    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of setup so get() returns this instance for WidgetTodoDatabase,
        // ToastUtils and everything else that uses it.
        instance = this;
        WidgetKinds.registerAll(this);
        AppWidgetCenter.get().setRefreshPeriod(60_000); // the clock and time kinds show minutes
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** Runs at once when called on the main thread, otherwise posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread. Running directly there
        // keeps the runnable in order with the surrounding main-thread code.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // A null runnable is ignored, so callers can pass a field that was never set.
        if (runnable != null) {
            MAIN.removeCallbacks(runnable);
        }
    }
}
