/*
 * Holds up to 20 released objects in a deque; release silently drops any instance beyond that.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class ObjectPool<T extends Poolable> {
    public final ArrayDeque pool;

    public ObjectPool() {
        pool = new ArrayDeque<>(20);
    }

    public final void release(T instance) {
        if (pool.size() < 20) {
            pool.offer(instance);
        }
    }
}
