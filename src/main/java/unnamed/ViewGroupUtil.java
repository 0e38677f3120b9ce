/*
 * Static helpers that work over a whole view hierarchy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View tree helpers. */
public final class ViewGroupUtil {
    private ViewGroupUtil() {
    }

    /**
     * Makes a rendered preview inert: every view under the group but its parts (tag "part") loses
     * its click handlers, so a tap reaches the item that holds the preview.
     */
    public static void resetChildren(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A view tagged "part" keeps its handlers, and so does its whole subtree, because the
            // recursion below is never reached for it.
            if ("part".equals(child.getTag())) continue;
            child.setOnClickListener(null);
            child.setOnLongClickListener(null);
            child.setClickable(false);
            child.setLongClickable(false);
            // Descends depth first, so nested groups are cleared at every level.
            if (child instanceof ViewGroup) {
                resetChildren((ViewGroup) child);
            }
        }
    }
}
