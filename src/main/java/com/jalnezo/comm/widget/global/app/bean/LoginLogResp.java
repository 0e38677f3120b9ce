/*
 * Read-only parse target for the login history. Its getters spare callers from missing fields by
 * giving an empty list for absent data and 0 for an absent time.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.ArrayList;
import java.util.List;

/** The account's login history: one entry per login with device, time (ms) and login type. */
public class LoginLogResp {
    private Integer code;
    private String msg;
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        // Returns a fresh empty list when data is absent, so adding to that list never changes
        // this response.
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataDTO {
        private String device;
        private Long time;
        private String type;

        public String getDevice() {
            return device;
        }

        public Long getTime() {
            return time == null ? 0L : time;
        }

        public String getType() {
            return type;
        }
    }
}
