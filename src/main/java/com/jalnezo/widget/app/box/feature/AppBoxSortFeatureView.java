/*
 * A keyless click row whose listener is ViewClickDispatcher case 1, built with the feature only
 * when the row view is made.
 */
package com.jalnezo.widget.app.box.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ViewClickDispatcher;

/** Row that opens the app sort screen; the picked order comes back as "pick_multiple_app". */
public class AppBoxSortFeatureView extends ClickRowFeature {

    public AppBoxSortFeatureView(CommDesignFragment fragment) {
        super(fragment, "应用排序", f -> new ViewClickDispatcher(f, 1));
    }
}
