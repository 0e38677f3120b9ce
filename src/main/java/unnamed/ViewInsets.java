package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** A view's window insets (over WindowInsetsCompat). SAME THING as WindowInsetsHolder. */
public final class ViewInsets {
    public static final ViewInsets CONSUMED = new ViewInsets(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat impl;

    public ViewInsets(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    /** Routes view's window insets through listener. */
    public static void install(View view, WindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> listener.onApplyWindowInsets(v, new ViewInsets(insets)).impl);
    }
}
