/*
 * Deferred action run after picture access is granted. run ignores kind and casts target to
 * CommTemplateHeadPicture0Feature before calling pickPicture, so both kinds need a target of that
 * class or a subclass.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;

/** Runs once picture access is granted: opens the picker of a template head picture feature (0 or 1). */
public final class PermissionResultTask implements Runnable {
    public final int kind;
    public final Object target;

    public PermissionResultTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind 1 is template head picture 0, kind 2 template head picture 1 (a subclass of 0).
        ((CommTemplateHeadPicture0Feature) target).pickPicture();
    }
}
