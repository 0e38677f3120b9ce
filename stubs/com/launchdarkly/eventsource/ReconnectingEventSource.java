/*
 * Stands in for the private run loop of okhttp-eventsource 2.5.0's EventSource (its readyState,
 * maybeReconnectDelay, newConnectionAttempt, call and logger are private or package-private there).
 * A small server-sent-events client: start() runs ActionRunnable case 4 on a stream thread, which
 * connects, reads "event:", "data:", "id:" and ":" comment lines, and reconnects with backoff until
 * close().
 */
package com.launchdarkly.eventsource;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import unnamed.ActionRunnable;
import unnamed.ListenerHolder;

public final class ReconnectingEventSource implements Closeable {
    public final AtomicReference<ReadyState> readyState = new AtomicReference<>(ReadyState.RAW);
    public volatile Call call;
    public final Logger logger = new Logger() {
        private final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger("EventSource");

        @Override
        public void debug(String format, Object arg) {
            log.debug(format, arg);
        }

        @Override
        public void debug(String format, Object arg1, Object arg2) {
            log.debug(format, arg1, arg2);
        }

        @Override
        public void info(String message) {
            log.info(message);
        }

        @Override
        public void warn(String message) {
            log.warn(message);
        }

        @Override
        public void error(String message) {
            log.error(message);
        }
    };
    public final String url;
    public final ListenerHolder handler;
    public final long reconnectTimeMs;
    public final long maxReconnectTimeMs = 30_000L;
    private final OkHttpClient client;
    private final ExecutorService streamExecutor = Executors.newSingleThreadExecutor();

    public ReconnectingEventSource(OkHttpClient client, String url, EventHandler handler, long reconnectTimeMs) {
        this.client = client;
        this.url = url;
        this.handler = new ListenerHolder(handler, Executors.newSingleThreadExecutor());
        this.reconnectTimeMs = reconnectTimeMs;
    }

    public void start() {
        if (readyState.compareAndSet(ReadyState.RAW, ReadyState.CONNECTING)) {
            streamExecutor.execute(new ActionRunnable(this, 4));
        }
    }

    /** Sleeps the backoff for this attempt and returns the next attempt number (reset after a minute connected). */
    public int maybeReconnectDelay(int reconnectAttempts, long connectedTime) {
        if (reconnectTimeMs <= 0) {
            return reconnectAttempts;
        }
        int attempts = connectedTime != 0 && System.currentTimeMillis() - connectedTime >= 60_000L ? 1 : reconnectAttempts;
        // The wait is a capped doubling with no random part, unlike okhttp-eventsource, which adds
        // jitter; the 30-second cap is also fixed here, while the library's builder can change it.
        long delay = Math.min(maxReconnectTimeMs, reconnectTimeMs << Math.min(attempts - 1, 16));
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return attempts + 1;
    }

    /** One connection: reads the stream until it ends; connectedTime is set when it opens. */
    public void newConnectionAttempt(AtomicLong connectedTime) {
        if (!readyState.compareAndSet(ReadyState.CLOSED, ReadyState.CONNECTING)
                && readyState.get() != ReadyState.CONNECTING) {
            return;
        }
        // No Last-Event-ID header is sent on reconnect, unlike okhttp-eventsource, which sends the
        // last id it saw.
        Call c = client.newCall(new Request.Builder().url(url).header("Accept", "text/event-stream").build());
        call = c;
        try (Response response = c.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                handler.onError(new UnsuccessfulResponseException(response.code()));
                return;
            }
            readyState.compareAndSet(ReadyState.CONNECTING, ReadyState.OPEN);
            connectedTime.set(System.currentTimeMillis());
            handler.onOpen();
            read(response.body().source());
        } catch (IOException e) {
            if (readyState.get() != ReadyState.SHUTDOWN) {
                handler.onError(e);
            }
        } finally {
            if (readyState.compareAndSet(ReadyState.OPEN, ReadyState.CLOSED)
                    || readyState.compareAndSet(ReadyState.CONNECTING, ReadyState.CLOSED)) {
                handler.onClosed();
            }
            call = null;
        }
    }

    private void read(BufferedSource source) throws IOException {
        String event = "message";
        String id = null;
        StringBuilder data = new StringBuilder();
        String line;
        while (!Thread.currentThread().isInterrupted() && (line = source.readUtf8Line()) != null) {
            if (line.isEmpty()) {
                if (data.length() > 0) {
                    handler.onMessage(event, new MessageEvent(data.toString(), id, URI.create(url)));
                }
                data.setLength(0);
                event = "message";
            } else if (line.startsWith(":")) {
                handler.onComment(line.substring(1).trim());
            } else {
                int colon = line.indexOf(':');
                String field = colon < 0 ? line : line.substring(0, colon);
                String value = colon < 0 ? "" : line.substring(colon + 1);
                if (value.startsWith(" ")) {
                    value = value.substring(1);
                }
                if (field.equals("event")) {
                    event = value;
                } else if (field.equals("data")) {
                    data.append(data.length() > 0 ? "\n" : "").append(value);
                } else if (field.equals("id")) {
                    id = value;
                }
            }
        }
    }

    @Override
    public void close() {
        if (readyState.getAndSet(ReadyState.SHUTDOWN) == ReadyState.SHUTDOWN) {
            return;
        }
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        // Only the stream thread stops here and the listener's executor keeps running, unlike
        // okhttp-eventsource, whose close also shuts its event executor down.
        streamExecutor.shutdownNow();
    }
}
