/*
 * Sorts app items into index sections: by initial first, then by label within one initial.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Comparator;

/** Orders apps by index letter ('#' last), then by label. */
public final class AppComparator implements Comparator<AppListActivity.AppItem> {
    @Override
    public int compare(AppListActivity.AppItem a, AppListActivity.AppItem b) {
        // '#' sorts after every letter. For example, with 'B' and '#', the '#' item goes last.
        // Other initials compare by character value.
        if (a.initial != b.initial) {
            if (a.initial == '#') return 1;
            if (b.initial == '#') return -1;
            return a.initial < b.initial ? -1 : 1;
        }
        // Within one initial, labels compare ignoring case, so "apple" and "Apple" are equal.
        return a.label.toString().compareToIgnoreCase(b.label.toString());
    }
}
