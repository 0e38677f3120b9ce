/*
 * Only shows a confirmation toast, with the same text that PermissionCallback shows for its
 * non-zero kinds.
 */
package unnamed;

import com.xxxlin.core.utils.ToastUtils;

/** Runs once notification-listener access is granted. */
public final class NotificationPermissionCallback implements Runnable {

    public NotificationPermissionCallback() {
    }

    @Override
    public void run() {
        ToastUtils.show("已获得通知使用权");
    }
}
