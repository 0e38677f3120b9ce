/*
 * Keeps titled entries in one list and re-sorts it with LetterSortComparator after every
 * insertion, so callers always read it in sorted order.
 */
package com.jalnezo.comm.widget.global.extend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LetterSortComparator;
import unnamed.PinyinUtils;

/** A list of titled entries kept in index-letter order (LetterSortComparator 1). */
public class ExtendList {
    public final List<ExtendItem> items = new ArrayList<>();

    /** Adds an entry under the index letter of its title ('#' outside A-Z) and re-sorts. */
    @SuppressWarnings("unchecked")
    public ExtendItem add(String title) {
        ExtendItem item = new ExtendItem();
        item.title = title;
        char c = PinyinUtils.toPinyin(title).charAt(0);
        // Only uppercase 'A' to 'Z' pass this check; a lowercase first character or a digit
        // becomes '#'.
        item.letter = (c < 'A' || c > 'Z') ? '#' : c;
        items.add(item);
        // Sorting the whole list on each add costs O(n log n) per insertion.
        Collections.sort(items, new LetterSortComparator(1));
        return item;
    }

    public static class ExtendItem {
        public char letter;
        public String title;
    }
}
