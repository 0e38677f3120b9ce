/*
 * Shows a toast asking the user to pick the app again. ToastUtils posts it to the main thread, so
 * run may be called from any thread.
 */
package com.jalnezo.widget.usage.stats.feature;

import com.xxxlin.core.utils.ToastUtils;

/** Runs once usage access is granted: the next tap opens the app list. */
public final class UsageAccessGrantedTask implements Runnable {

    @Override
    public void run() {
        ToastUtils.show("已获得使用情况访问权限，请再次选择应用");
    }
}
