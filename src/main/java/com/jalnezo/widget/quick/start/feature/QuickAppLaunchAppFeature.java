/*
 * A settings row titled "添加应用" and tied to quick_ids with an empty default; all of its click
 * handling comes from ClickDispatcher.
 */
package com.jalnezo.widget.quick.start.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ClickDispatcher;

/** Adds an app to the quick-start widget: ClickDispatcher 18 opens the app list, AppListResultCallback 2 adds the pick to quick_ids. */
public class QuickAppLaunchAppFeature extends ClickRowFeature {

    public QuickAppLaunchAppFeature(CommDesignFragment fragment) {
        super(fragment, "添加应用", "quick_ids", "", f -> new ClickDispatcher(f, 18));
    }
}
