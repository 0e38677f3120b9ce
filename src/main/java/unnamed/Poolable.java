package unnamed;

/** An object an ObjectPool may keep for reuse. */
public interface Poolable {
}
