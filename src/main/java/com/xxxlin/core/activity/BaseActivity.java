/*
 * Base for the app's activities: it adds context accessors, toasts routed through ToastUtils and a
 * button factory.
 */
package com.xxxlin.core.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.xxxlin.core.utils.ToastUtils;

/** Activity base: the activity as a context, toasts, and plain buttons for code-built screens. */
public class BaseActivity extends AppCompatActivity {

    public Activity getContext() {
        return this;
    }

    /** This activity, for callers that hold it as a BaseActivity. */
    public Activity getActivity() {
        return this;
    }

    public void toast(int resId) {
        // The string is resolved here, and ToastUtils shows it on the main thread. Nothing appears
        // if the application instance is not yet set.
        ToastUtils.show(getString(resId));
    }

    public void toast(String message) {
        ToastUtils.show(message);
    }

    /** A button with the text and the click listener (null for one set later). */
    public static Button button(Context context, int text, View.OnClickListener listener) {
        // Static and taking a Context, so any context can build buttons with it, not only this
        // activity.
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
    }
}
