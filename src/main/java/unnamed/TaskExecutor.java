/*
 * Wraps each task in ActionRunnable and queues it on one thread, so tasks run in submission order.
 * After shutdown, queued tasks still finish and new ones are rejected.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on a background thread, each wrapped in ActionRunnable (kind 2). */
public final class TaskExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        thread.execute(new ActionRunnable(this, task));
    }

    public void shutdown() {
        thread.shutdown();
    }
}
