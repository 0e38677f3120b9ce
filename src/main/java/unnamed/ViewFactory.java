/*
 * Builds the RemoteViews for one widget cell from its position and its data item.
 */
package unnamed;

import android.widget.RemoteViews;

/** Builds the remote views of one widget cell (index, item). */
public interface ViewFactory {
    RemoteViews createRemoteViews(int index, Object item);
}
