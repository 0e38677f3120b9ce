/*
 * Orders entries by their letter field first and then by name or title. kind chooses the entry
 * type: 0 for SortEntry, and any other value for ExtendItem.
 */
package unnamed;

import com.jalnezo.comm.widget.global.extend.ExtendList;

import java.util.Comparator;

public final class LetterSortComparator implements Comparator{
    public final int kind;
    public LetterSortComparator(int kind){
        this.kind = kind;
    }
    @Override
    public final int compare(final Object o1, final Object o2) {
        switch (kind) {
            case 0: {
                AlipayMiniAppQuickStartFragment.SortEntry first = (AlipayMiniAppQuickStartFragment.SortEntry) o1;
                AlipayMiniAppQuickStartFragment.SortEntry second = (AlipayMiniAppQuickStartFragment.SortEntry) o2;
                // Equal letters fall back to String.compareTo on the names; otherwise the lower
                // letter sorts first, so 'A' against 'B' gives -1.
                return (second.letter == first.letter) ? first.item.name.compareTo(second.item.name) : ((second.letter < first.letter) ? 1 : -1);
            }
            default:
                // Any kind other than 0 casts to ExtendItem, so passing SortEntry objects here
                // throws ClassCastException.
                final ExtendList.ExtendItem first = (ExtendList.ExtendItem)o1;
                final ExtendList.ExtendItem second = (ExtendList.ExtendItem)o2;
                return (second.letter == first.letter) ? first.title.compareTo(second.title)
                        : ((second.letter < first.letter) ? 1 : -1);
        }
    }
}
