/*
 * ContentObserver that calls refreshFormat on its FixTextClock whenever the observed content
 * changes. Its main-looper Handler delivers onChange on the UI thread, where the clock's views may
 * be updated.
 */
package com.xxxlin.core.widget;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Settings observer of a FixTextClock. */
public class ClockSettingsObserver extends ContentObserver {
    private final FixTextClock clock;

    public ClockSettingsObserver(FixTextClock clock) {
        super(new Handler(Looper.getMainLooper()));
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        clock.refreshFormat();
    }
}
