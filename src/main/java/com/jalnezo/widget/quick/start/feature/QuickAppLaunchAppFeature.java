package com.jalnezo.widget.quick.start.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ClickDispatcher;

/** Adds an app to the quick-start widget: ClickDispatcher 18 opens the app list, ActivityResultCallback2 2 takes the pick. */
public class QuickAppLaunchAppFeature extends ClickRowFeature {

    public QuickAppLaunchAppFeature(CommDesignFragment fragment) {
        super(fragment, "添加应用", f -> new ClickDispatcher(f, 18));
    }
}
