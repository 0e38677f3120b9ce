/*
 * Adds the row that opens the tracking-number sort screen. The click object passed to the
 * constructor is all this class adds, since nothing is overridden.
 */
package com.jalnezo.widget.express.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ClickRouter;

/** Row that opens ExpressSortActivity; the new order is stored as the numbers themselves ("express_nums"). */
public class ExpressSortFeature extends ClickRowFeature {

    public ExpressSortFeature(CommDesignFragment fragment) {
        super(fragment, "快递排序", f -> new ClickRouter(f, 7));
    }
}
