/*
 * Walks the map's entries in the map's own iteration order and passes each key and value to the
 * listener; an empty map makes no calls.
 */
package unnamed;

import java.util.Map;

/** Hands each entry of a map to a listener. */
public final class EntryVisitor {
    private EntryVisitor() {
    }

    public interface OnDialogClickListener {
        void onWidgetChanged(Object key, Object value);
    }

    public static void visit(Map<?, ?> entries, OnDialogClickListener listener) {
        for (Map.Entry<?, ?> e : entries.entrySet()) {
            listener.onWidgetChanged(e.getKey(), e.getValue());
        }
    }
}
