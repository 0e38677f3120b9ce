/*
 * Settings row titled "打卡排序" whose click is handed to a ViewClickDispatcher. The row keeps no
 * value of its own.
 */
package com.jalnezo.widget.check.in.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ViewClickDispatcher;

/** Row that opens CheckSortActivity; a saved order redraws the widget (CheckInSortResultListener). */
public class CheckInSortFeature extends ClickRowFeature {

    public CheckInSortFeature(CommDesignFragment fragment) {
        super(fragment, "打卡排序", f -> new ViewClickDispatcher(f, 5));
    }
}
