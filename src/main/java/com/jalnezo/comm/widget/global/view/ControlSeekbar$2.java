package com.jalnezo.comm.widget.global.view;

/** The delayed report after a click on the minus button. */
public final class ControlSeekbar$2 extends PendingReport {

    public ControlSeekbar$2(ControlSeekbar seekbar, int progress) {
        super(seekbar, progress);
    }
}
