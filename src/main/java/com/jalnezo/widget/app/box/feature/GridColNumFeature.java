/*
 * A click row whose value is an integer count that cycles on each click. Subclasses reuse it with
 * another key and default through the protected constructor.
 */
package com.jalnezo.widget.app.box.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.JsonParams;

/** Number of cols of the app grid; each click steps it from 1 up to MAX and back to 1. */
public class GridColNumFeature extends ClickRowFeature {
    public static final String KEY = "grid_col_num";
    public static final int MAX = 6;
    private final int defaultNum;

    public GridColNumFeature(CommDesignFragment fragment) {
        this(fragment, "列数", KEY, 4);
    }

    /** The count under key (defaultNum when unset), stepped the same way; GridRowNumFeature's too. */
    protected GridColNumFeature(CommDesignFragment fragment, String title, String key, int defaultNum) {
        // The cast holds because the listener is applied only to the feature built here.
        super(fragment, title, key, null, f -> v -> ((GridColNumFeature) f).step());
        this.defaultNum = defaultNum;
    }

    public static int getColNum(JsonParams style) {
        // Uses the fixed default 4, the same as the public constructor's defaultNum.
        return style.get(4, Integer.class, KEY);
    }

    @Override
    protected String value() {
        return String.valueOf(getStyle().get(defaultNum, Integer.class, key));
    }

    private void step() {
        // x % MAX + 1 maps 1..5 to 2..6 and 6 to 1; with the key unset and default 4, the first
        // click stores 5.
        notifyStyle(key, getStyle().get(defaultNum, Integer.class, key) % MAX + 1);
    }
}
