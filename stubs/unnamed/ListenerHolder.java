/*
 * Stands in for okhttp-eventsource 2.5.0's package-private AsyncEventHandler: it hands each stream
 * callback to the app's public EventHandler on its own executor (BackgroundTask case 1 for open,
 * DispatchRunnable case 1 for comments), so a slow or failing handler never blocks the stream.
 */
package unnamed;

import com.launchdarkly.eventsource.EventHandler;
import com.launchdarkly.eventsource.MessageEvent;

import java.util.concurrent.Executor;

public final class ListenerHolder implements EventHandler {
    public final EventHandler listener;
    public final Executor executor;

    public ListenerHolder(EventHandler listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void onOpen() {
        executor.execute(new BackgroundTask(this, 1));
    }

    @Override
    public void onComment(String comment) {
        executor.execute(new DispatchRunnable(1, this, comment));
    }

    @Override
    public void onClosed() {
        executor.execute(() -> {
            try {
                listener.onClosed();
            } catch (Exception e) {
                handleError(e);
            }
        });
    }

    @Override
    public void onMessage(String event, MessageEvent messageEvent) {
        executor.execute(() -> {
            try {
                listener.onMessage(event, messageEvent);
            } catch (Exception e) {
                handleError(e);
            }
        });
    }

    @Override
    public void onError(Throwable error) {
        executor.execute(() -> handleError(error));
    }

    /** Gives a failure to the listener's onError; a failure there is only printed. */
    public void handleError(Throwable error) {
        try {
            listener.onError(error);
        } catch (Throwable t) {
            // A failure inside the listener's onError only goes to standard error here, while
            // okhttp-eventsource's AsyncEventHandler writes it to its logger.
            t.printStackTrace();
        }
    }
}
