/*
 * Lazily builds one shared RxJava Scheduler whose work is posted to a Handler on the main looper.
 * Because get is synchronized, two first calls at the same time cannot create two schedulers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A Scheduler that runs work on the main looper. */
public final class MainThreadScheduler {
    private static Scheduler instance;

    private MainThreadScheduler() {
    }

    public static synchronized Scheduler get() {
        if (instance == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            instance = Schedulers.from(handler::post);
        }
        return instance;
    }
}
