package unnamed;

import com.jalnezo.comm.widget.global.extend.ExtendList;

import java.util.Comparator;

/**
 * Sorts by letter first and compares text only when the letters match, so entries group under
 * their letter.
 */
public final class LetterSortComparator implements Comparator{
    public final int kind;
    public LetterSortComparator(int kind){
        this.kind = kind;
    }
    @Override
    public final int compare(final Object obj1, final Object obj2) {
        switch (kind) {
            case 0: {
                AlipayMiniAppQuickStartFragment.SortEntry entry = (AlipayMiniAppQuickStartFragment.SortEntry) obj1;
                AlipayMiniAppQuickStartFragment.SortEntry entry2 = (AlipayMiniAppQuickStartFragment.SortEntry) obj2;
                // Different letters give 1 or -1 by letter order, e.g. 'B' against 'A' gives 1.
                // Equal letters compare labels.
                return (entry2.letter == entry.letter) ? entry.item.name.compareTo(entry2.item.name) : ((entry2.letter < entry.letter) ? 1 : -1);
            }
            default:
                final ExtendList.ExtendItem extendItem = (ExtendList.ExtendItem)obj1;
                final ExtendList.ExtendItem extendItem2 = (ExtendList.ExtendItem)obj2;
                // Applies the same rule to extend items, comparing titles.
                return (extendItem2.letter == extendItem.letter) ? extendItem.title.compareTo(extendItem2.title)
                        : ((extendItem2.letter < extendItem.letter) ? 1 : -1);
        }
    }
}
