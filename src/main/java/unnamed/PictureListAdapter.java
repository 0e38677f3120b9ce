/*
 * Adapter for picture cells whose two constructors only choose the cell sizes, converted from dp
 * to pixels. Items and the click and long-press listeners go into the ItemAdapter state that this
 * class fills.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * Picture cells: an asset name ("pic/…") from the background sheet, full width and 110dp high, or
 * a feature's stored File, a 73dp square. A tap goes to the click router, a long press to the
 * long-press router.
 */
public final class PictureListAdapter extends ItemAdapter {

    public PictureListAdapter(BgPictureBottomSheet sheet, Context context, Context glideContext) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, (int) InputMethodHelper.dpToPx(context, 110), (int) InputMethodHelper.dpToPx(context, 5.5F));
    }

    /** For a feature's own list of stored pictures (no sheet). */
    public PictureListAdapter(Context context) {
        super((int) InputMethodHelper.dpToPx(context, 73), (int) InputMethodHelper.dpToPx(context, 73), (int) InputMethodHelper.dpToPx(context, 5.5F));
    }

    /**
     * Each call replaces the earlier listener, since the field holds a single method reference
     * bound to this listener object.
     */
    public void setOnBaseItemClickListener(SentenceClickListener listener) {
        clickListener = listener::onItemClick;
    }

    public void setOnItemLongClickListener(SentenceClickListener listener) {
        longClickListener = listener::onItemLongClick;
    }

    public void initList(List<?> list) {
        setItems(list);
    }
}
