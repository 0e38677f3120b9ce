package com.jalnezo.comm.widget.global.app.bean;

/** The account server's answer: code 0 is success, msg is shown to the user. */
public class BaseResp {
    private int code;
    private String msg;

    public BaseResp() {
    }

    public BaseResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
