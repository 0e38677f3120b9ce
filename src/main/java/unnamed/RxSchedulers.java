package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The io scheduler for network and disk work. SAME THING as AppSchedulers.io. */
public final class RxSchedulers {
    public static final Scheduler io = Schedulers.io();

    private RxSchedulers() {
    }
}
