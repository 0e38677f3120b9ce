/*
 * Stands in for com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService (the alipay log-collect
 * service, not served by any registry here). logCollect takes an encoded report and answers JSON
 * with a boolean "success".
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
