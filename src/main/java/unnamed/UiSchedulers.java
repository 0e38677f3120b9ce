package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/** SAME THING as MainThreadScheduler.get(). */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler main() {
        return MainThreadScheduler.get();
    }
}
