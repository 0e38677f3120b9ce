/*
 * Keeps the parent's swatch row and selection state and only replaces the click listener, through
 * the optionListener hook the parent calls once per swatch.
 */
package com.jalnezo.widget.time.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher2;

/** Progress-bar colour of the time widgets; ViewClickDispatcher2 14 selects and stores an option. */
public class ProgressBarColorFeature extends com.jalnezo.widget.target.feature.ProgressBarColorFeature {

    public ProgressBarColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View.OnClickListener optionListener() {
        return new ViewClickDispatcher2(this, 14);
    }
}
