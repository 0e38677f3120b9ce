package com.jalnezo.comm.widget.global.view;

import unnamed.ValueRunnable;

/** The delayed report after a click on the minus button. */
public final class ControlSeekbar$2 extends ValueRunnable<Integer> {
    public final ControlSeekbar this$0;

    public ControlSeekbar$2(ControlSeekbar seekbar, int progress) {
        super(progress);
        this.this$0 = seekbar;
    }

    @Override
    public void run() {
        if (this$0.pendingTask == this) {
            this$0.pendingTask = null;
        }
        this$0.report(value);
    }
}
