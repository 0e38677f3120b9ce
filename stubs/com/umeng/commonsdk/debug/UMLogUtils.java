/*
 * Stands in for com.umeng.commonsdk.debug.UMLogUtils (the umeng analytics SDK, not served by any
 * registry here). makeUrl points a log path at the log server named by the "umeng.log.base" system
 * property, by default this machine.
 */
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String path) {
        String base = System.getProperty("umeng.log.base", "http://127.0.0.1:8080/");
        if (path == null || path.isEmpty()) {
            return base;
        }
        return base.endsWith("/") && path.startsWith("/") ? base + path.substring(1)
                : base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }
}
