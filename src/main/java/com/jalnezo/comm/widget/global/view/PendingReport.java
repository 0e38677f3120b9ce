/*
 * A posted task that hands its stored progress to the seekbar's report method. It clears the
 * seekbar's pendingTask only while that field still names this task.
 */
package com.jalnezo.comm.widget.global.view;

import unnamed.ValueRunnable;

/**
 * A stepped value of a ControlSeekbar, posted to run 334 ms after its click, so that a quick run
 * of clicks reports once (MinusClickReport for the minus button, PlusClickReport for the plus button).
 */
abstract class PendingReport extends ValueRunnable<Integer> {
    private final ControlSeekbar seekbar;

    PendingReport(ControlSeekbar seekbar, int progress) {
        super(progress);
        this.seekbar = seekbar;
    }

    @Override
    public void run() {
        // A newer task already left in pendingTask is kept in place, and this task's value is
        // reported either way.
        if (seekbar.pendingTask == this) {
            seekbar.pendingTask = null;
        }
        seekbar.report(value);
    }
}
