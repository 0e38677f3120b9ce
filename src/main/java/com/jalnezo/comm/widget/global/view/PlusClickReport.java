/*
 * Builds the delayed report posted after a plus-button click, holding the seekbar and the stepped
 * progress.
 */
package com.jalnezo.comm.widget.global.view;

/** The delayed report after a click on the plus button. */
public final class PlusClickReport extends PendingReport {

    public PlusClickReport(ControlSeekbar seekbar, int progress) {
        super(seekbar, progress);
    }
}
