/*
 * One-method signal that some work has ended.
 */
package unnamed;

/** Told when a CompletionSource has finished (RxJava's CompletableEmitter). */
public interface CompletionEmitter {
    void onComplete();
}
