package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewInsetsUtils.OnApplyInsetsListener {
    @Override
    public final WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets, ViewInsetsUtils.RelativePadding relativePadding) {
        int bottom = relativePadding.bottom;
        relativePadding.bottom = insets.getBottomInset() + bottom;
        WeakHashMap weakHashMap = ViewRegistry.VIEWS;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int insetStart = insets.getLeftInset();
        int insetEnd = insets.getRightInset();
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
