/*
 * Base activity whose static applyWindowInsets pads a view so its content stays clear of the
 * system bars.
 */
package com.xxxlin.core.activity;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import unnamed.ViewInsets;

/** Activity base for view-binding screens: content laid out inside the system bars. */
public class BaseVBActivity extends BaseActivity {

    /**
     * Pads the view by the system bars' insets (read from the view's root insets) and hands the
     * insets on unchanged.
     */
    public static ViewInsets applyWindowInsets(BaseVBActivity activity, View view, ViewInsets insets) {
        // Insets come from the view's root, not from the passed ViewInsets. Before the view is
        // attached this is null, and the padding is left as it was.
        WindowInsetsCompat root = ViewCompat.getRootWindowInsets(view);
        if (root != null) {
            Insets bars = root.getInsets(WindowInsetsCompat.Type.systemBars());
            // Replaces whatever padding the view had, on all four sides.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }
}
