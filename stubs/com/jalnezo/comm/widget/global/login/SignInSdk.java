// Stand-in for the third-party sign-in SDKs (WeChat, WeChat scan and HUAWEI ID sign-in). No such
// SDK is on this machine, so every provider reports itself as not installed.
package com.jalnezo.comm.widget.global.login;

import android.content.Context;

public final class SignInSdk {
    public static final String WX = "wx";
    public static final String WX_SCAN = "wx_scan";
    public static final String HUAWEI = "huawei";

    private SignInSdk() {
    }

    /** Whether the provider's SDK (and its app) can sign in on this device: never, here. */
    public static boolean isAvailable(Context context, String provider) {
        return false;
    }
}
