package com.xxxlin.core.widget;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Settings observer of a FixTextClock (the name the first commit uses). */
public class FixTextClock$3 extends ContentObserver {
    private final FixTextClock clock;

    public FixTextClock$3(FixTextClock clock) {
        super(new Handler(Looper.getMainLooper()));
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        clock.refreshFormat();
    }
}
