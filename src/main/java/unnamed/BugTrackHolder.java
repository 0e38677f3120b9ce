/*
 * Keeps one log-collect service in a field typed Object, which may be reassigned.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;

/** Holds the log-collect service that old logs are uploaded through. */
public final class BugTrackHolder {
    public Object service;

    public BugTrackHolder(BugTrackMessageService service) {
        this.service = service;
    }
}
