/*
 * Holds a logger name; the string form of the object is just that name.
 */
package unnamed;

/** A named logger whose calls are recorded as LogEvents until a real logger takes over (slf4j SubstituteLogger). */
public final class DelegatingLogger {
    public final String name;

    public DelegatingLogger(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
