/*
 * Sink that takes loaded values one at a time.
 */
package unnamed;

/** Receives loaded values (the onNext of RxJava's ObservableEmitter). */
public interface ViewState {
    void onNext(Object value);
}
