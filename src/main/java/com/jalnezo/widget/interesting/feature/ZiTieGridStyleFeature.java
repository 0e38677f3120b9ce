/*
 * Cycles the grid drawn behind copybook characters through GRIDS, storing the index under
 * "zi_tie_grid_style". The row's value is the current grid name, and each click advances it by
 * one, wrapping to the first.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ClickDispatcher2;

/** Grid drawn behind each copybook character; a click steps to the next grid. */
public class ZiTieGridStyleFeature extends ClickRowFeature {
    public static final String KEY = "zi_tie_grid_style";
    public static final String[] GRIDS = {"米字格", "田字格", "方格"};

    public ZiTieGridStyleFeature(CommDesignFragment fragment) {
        // ClickDispatcher2 sends every kind it does not list (17 here) to this feature.
        super(fragment, "格子样式", f -> new ClickDispatcher2(f, 17));
    }

    @Override
    protected String value() {
        // The modulo keeps any stored index in range, so a stored 5 shows "方格".
        return GRIDS[getStyle().get(0, Integer.class, KEY) % GRIDS.length];
    }

    public static void onViewClick(ZiTieGridStyleFeature feature, View view) {
        // From "方格" at index 2, the next click stores 0, "米字格".
        feature.notifyStyle(KEY, (feature.getStyle().get(0, Integer.class, KEY) + 1) % GRIDS.length);
    }
}
