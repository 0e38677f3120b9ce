/*
 * Wraps a WindowInsetsCompat so insets can pass through this code's own listener type.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets (over WindowInsetsCompat). */
public final class ViewInsets {
    /**
     * Shared instance over WindowInsetsCompat.CONSUMED, for returning insets that leave nothing
     * for children.
     */
    public static final ViewInsets CONSUMED = new ViewInsets(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat impl;

    public ViewInsets(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
