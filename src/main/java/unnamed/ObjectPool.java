package unnamed;

import java.util.ArrayDeque;

public abstract class ObjectPool<T extends Poolable> {
    public final ArrayDeque pool;

    public ObjectPool() {
        char[] chars = Util.CHARS;
        pool = new ArrayDeque<>(20);
    }

    /**
     * At most 20 idle instances are kept. Further releases are dropped and left to the garbage
     * collector.
     */
    public final void release(T instance) {
        ArrayDeque deque = pool;
        if (deque.size() < 20) {
            deque.offer(instance);
        }
    }
}
