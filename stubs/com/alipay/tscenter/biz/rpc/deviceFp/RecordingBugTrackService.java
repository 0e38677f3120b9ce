/*
 * Stand-in implementation of the alipay log-collect service: it keeps every report on this machine
 * instead of sending it anywhere, and answers with the configured success flag.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordingBugTrackService implements BugTrackMessageService {
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean accept = true;

    @Override
    public String logCollect(String content) {
        reports.add(content);
        return "{\"success\":" + accept + "}";
    }
}
