/*
 * Keeps a TextClock's 12/24-hour choice current while it is on screen. Attaching creates one
 * observer and posts ImageTaskRunnable kind 6; detaching unregisters that observer. refreshFormat
 * re-applies the current format strings.
 */
package com.xxxlin.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

import unnamed.ImageTaskRunnable;

/**
 * TextClock that re-reads its 12/24-hour format whenever a system setting changes, through an
 * observer registered after attach (ImageTaskRunnable kind 6).
 */
public class FixTextClock extends TextClock {
    /**
     * Non-null exactly while attached. The null check in onAttachedToWindow stops a second
     * observer being made if attach runs twice, and detach resets it to null so the next attach
     * builds a fresh one.
     */
    public ClockSettingsObserver settingsObserver;

    public FixTextClock(Context context) {
        super(context);
    }

    public FixTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (settingsObserver == null) {
            // The observer is created before the post, so the posted task runs after this field is
            // already set.
            settingsObserver = new ClockSettingsObserver(this);
            post(new ImageTaskRunnable(this, 6));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settingsObserver != null) {
            // Unregistering here pairs with the registration done after attach, so a detached
            // clock receives no more setting changes.
            getContext().getContentResolver().unregisterContentObserver(settingsObserver);
            settingsObserver = null;
        }
    }

    /** Setting the formats again makes TextClock pick 12/24-hour anew and redraw. */
    public void refreshFormat() {
        // The strings are read back and set unchanged, so only the 12/24-hour choice and the
        // redraw change, not the text patterns.
        setFormat12Hour(getFormat12Hour());
        setFormat24Hour(getFormat24Hour());
    }
}
