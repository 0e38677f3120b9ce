/*
 * Has one method, subscribe, which attaches a StreamObserver to this source.
 */
package unnamed;

/** A source that can be subscribed to (RxJava's ObservableSource). */
public interface SubscribableSource {
    void subscribe(StreamObserver observer);
}
