/*
 * Mirrors the message-only, one-argument and two-argument calls for each level, plus the level
 * checks, so that a recorder can capture exactly these calls.
 */
package unnamed;

/** The logging calls of an slf4j Logger that LogQueueObserver records. */
public interface LogSink {
    void info(String msg);
    void info(String format, Object arg);
    void info(String format, Object arg1, Object arg2);
    void warn(String msg);
    void warn(String format, Object arg);
    void warn(String format, Object arg1, Object arg2);
    void debug(String msg);
    void debug(String format, Object arg);
    void debug(String format, Object arg1, Object arg2);
    void error(String msg);
    void error(String format, Object arg);
    void error(String format, Object arg1, Object arg2);
    /**
     * The level checks let a caller skip building arguments when that level is off.
     */
    boolean isDebugEnabled();
    boolean isInfoEnabled();
    boolean isWarnEnabled();
    boolean isErrorEnabled();
}
