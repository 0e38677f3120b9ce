/*
 * Receives the clicked item, its view and its adapter position.
 */
package unnamed;

import android.view.View;

/** A list item was clicked. */
public interface ItemClickCallback {
    void onItemClick(Object item, View view, int position);
}
