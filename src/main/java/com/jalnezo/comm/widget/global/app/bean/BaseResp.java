/*
 * Read-only response status: code and msg are filled from outside, since nothing here sets them.
 */
package com.jalnezo.comm.widget.global.app.bean;

/** The account server's answer: code 0 is success, msg is shown to the user. */
public class BaseResp {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
