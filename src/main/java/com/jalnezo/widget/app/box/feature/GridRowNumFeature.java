/*
 * The row-count variant: the same cycling row under its own KEY with default 2, which getRowNum
 * also uses when the key is unset.
 */
package com.jalnezo.widget.app.box.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.JsonParams;

/** Number of rows of the app grid; each click steps it from 1 up to MAX and back to 1. */
public class GridRowNumFeature extends GridColNumFeature {
    public static final String KEY = "grid_row_num";

    public GridRowNumFeature(CommDesignFragment fragment) {
        super(fragment, "行数", KEY, 2);
    }

    public static int getRowNum(JsonParams style) {
        return style.get(2, Integer.class, KEY);
    }
}
