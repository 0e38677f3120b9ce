// Stand-in for the WeChat open SDK's log utility (a sign-in SDK that is not rebuilt here): it
// writes to Android's log.
package com.tencent.mm.opensdk.utils;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
