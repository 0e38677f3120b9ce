/*
 * Shows one confirmation toast: kind 0 gets the usage-access text, and every other kind, not only
 * 1, gets the notification-access text.
 */
package unnamed;

import com.xxxlin.core.utils.ToastUtils;

/** Runs once access is granted: kind 0 usage access, kind 1 notification-listener access. */
public final class PermissionCallback implements Runnable {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ToastUtils.show("已获得使用情况访问权限");
                break;
            default:
                ToastUtils.show("已获得通知使用权");
                break;
        }
    }
}
