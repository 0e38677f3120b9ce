/*
 * Builds the delayed report posted after a minus-button click, holding the seekbar and the stepped
 * progress.
 */
package com.jalnezo.comm.widget.global.view;

/** The delayed report after a click on the minus button. */
public final class MinusClickReport extends PendingReport {

    public MinusClickReport(ControlSeekbar seekbar, int progress) {
        super(seekbar, progress);
    }
}
