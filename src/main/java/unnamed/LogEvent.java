/*
 * A mutable record filled in one field at a time; both fields start as null.
 */
package unnamed;

/** One recorded logging call: the logger it came from and its arguments (null for message-only calls). */
public final class LogEvent {
    public DelegatingLogger logger;
    public Object[] args;

    public LogEvent() {
    }
}
