/*
 * Adds the system window insets to a view's padding, mapping left and right insets to start and
 * end by layout direction, then passes the insets on unchanged.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        relativePadding.bottom += insets.getSystemWindowInsetBottom();
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int insetLeft = insets.getSystemWindowInsetLeft();
        int insetRight = insets.getSystemWindowInsetRight();
        // In a right-to-left layout the start edge is the right side, so a right inset of 24 goes
        // to start there.
        relativePadding.start += isRtl ? insetRight : insetLeft;
        relativePadding.end += isRtl ? insetLeft : insetRight;
        view.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
        return insets;
    }
}
