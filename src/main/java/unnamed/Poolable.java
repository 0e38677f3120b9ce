package unnamed;

/** An object an ObjectPool may hand out again; reset clears it before reuse. */
public interface Poolable {
    default void reset() {
    }
}
