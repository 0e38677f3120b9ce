/*
 * Base for Runnables that carry one value, fixed at construction, for their run method to use.
 */
package unnamed;

/** A Runnable that carries one value to deliver when it runs (posted delayed, so it can be cancelled). */
public abstract class ValueRunnable<T> implements Runnable {
    public final T value;

    protected ValueRunnable(T value) {
        this.value = value;
    }
}
