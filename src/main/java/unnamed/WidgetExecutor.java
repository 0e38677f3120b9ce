/*
 * One shared pool of two threads for widget rendering work, reached through INSTANCE.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background threads for building widget views off the main thread. */
public final class WidgetExecutor {
    public static final WidgetExecutor INSTANCE = new WidgetExecutor();
    public final ExecutorService pool = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "widget-render");
        // Daemon threads do not keep the JVM alive, so render tasks still pending when the process
        // exits are not waited for.
        t.setDaemon(true);
        return t;
    });

    private WidgetExecutor() {
    }
}
