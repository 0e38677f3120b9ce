/*
 * Orders SortMultipleAppActivity items by one of two rules chosen by kind.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;

import java.util.Comparator;

/**
 * Orders SortMultipleAppActivity items. Kind 1 keeps the order of the activity's packageNames
 * (the saved order); any other kind orders by label.
 */
public final class AppSortComparator implements Comparator<Object> {
    public final SortMultipleAppActivity activity;
    public final int kind;

    public AppSortComparator(SortMultipleAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        SortMultipleAppActivity.AppItem a = (SortMultipleAppActivity.AppItem) o1;
        SortMultipleAppActivity.AppItem b = (SortMultipleAppActivity.AppItem) o2;
        if (kind == 1) {
            // Integer.compare avoids the overflow that subtracting MAX_VALUE positions could
            // cause.
            return Integer.compare(indexOf(a), indexOf(b));
        }
        return a.label.compareToIgnoreCase(b.label);
    }

    private int indexOf(SortMultipleAppActivity.AppItem item) {
        int i = activity.packageNames.indexOf(item.packageName);
        // Packages not in the saved order map to MAX_VALUE. They therefore all come after the
        // saved ones and compare equal among themselves.
        return i < 0 ? Integer.MAX_VALUE : i;
    }
}
