package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        int bottom = relativePadding.bottom;
        relativePadding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int insetStart = insets.getSystemWindowInsetLeft();
        int insetEnd = insets.getSystemWindowInsetRight();
        // In RTL the right inset goes to start and the left inset to end, and the other way round
        // in LTR.
        int start = isRtl ? insetEnd : insetStart;
        relativePadding.start += start;
        int end = relativePadding.end;
        if (!isRtl) {
            // insetStart is reused as the end inset. It keeps the left inset in RTL and takes the
            // right inset in LTR.
            insetStart = insetEnd;
        }
        int newEnd = end + insetStart;
        relativePadding.end = newEnd;
        view.setPaddingRelative(relativePadding.start, relativePadding.top, newEnd, relativePadding.bottom);
        return insets;
    }
}
