/*
 * Callback that receives a view's incoming insets and returns the part passed on to its children.
 */
package unnamed;

import android.view.View;

/** Gets a view's window insets and returns what is left for its children (androidx OnApplyWindowInsetsListener). */
public interface WindowInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
