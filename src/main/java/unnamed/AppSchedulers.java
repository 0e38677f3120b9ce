/*
 * Gives the app's two shared RxJava schedulers one name each: io for blocking work and computation
 * for interval timers.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** io for blocking work, timer for interval ticks. */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler timer = Schedulers.computation();

    private AppSchedulers() {
    }
}
