/*
 * Two item callbacks, each receiving the item, its view and its adapter position.
 */
package unnamed;

import android.view.View;

/** Click and long press on a list item (lyrics sentences, pictures). */
public interface SentenceClickListener {
    void onItemClick(Object item, View view, int position);

    void onItemLongClick(Object item, View view, int position);
}
