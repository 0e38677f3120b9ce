package unnamed;

import java.util.Queue;

/** A named logger whose calls are recorded as LogEvents until a real logger takes over (slf4j SubstituteLogger). */
public final class DelegatingLogger {
    public final String name;

    public DelegatingLogger(String name) {
        this.name = name;
    }

    /** A LogSink that queues each call as a LogEvent tagged with this logger. */
    public LogQueueObserver recordInto(Queue<LogEvent> queue) {
        LogQueueObserver sink = new LogQueueObserver();
        sink.downstream = queue;
        sink.disposableRef = this;
        return sink;
    }

    @Override
    public String toString() {
        return name;
    }
}
