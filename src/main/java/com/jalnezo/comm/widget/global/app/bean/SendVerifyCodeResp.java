/*
 * Adds a data payload to BaseResp's code and msg. getData is null when no data came, so check it
 * before reading sendInterval.
 */
package com.jalnezo.comm.widget.global.app.bean;

/** Answer to a verification code request; data says how long to wait before the next one. */
public class SendVerifyCodeResp extends BaseResp {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int sendInterval;

        public int getSendInterval() {
            return sendInterval;
        }
    }
}
