package com.jalnezo.comm.widget.global.view;

/** The delayed report after a click on the plus button. */
public final class ControlSeekbar$3 extends PendingReport {

    public ControlSeekbar$3(ControlSeekbar seekbar, int progress) {
        super(seekbar, progress);
    }
}
