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

    /** Replays the queued events of this logger through target as info lines. */
    public int replay(Queue<LogEvent> queue, LogSink target) {
        int n = 0;
        for (LogEvent event; (event = queue.poll()) != null; n++) {
            Object[] args = event.args;
            if (args == null) {
                target.info(name);
            } else if (args.length == 1) {
                target.info(name + " {}", args[0]);
            } else {
                target.info(name + " {} {}", args[0], args[1]);
            }
        }
        return n;
    }

    @Override
    public String toString() {
        return name;
    }
}
