package unnamed;

import io.reactivex.rxjava3.core.Observer;

/** The observer a SubscribableSource feeds (RxJava's Observer). */
public interface StreamObserver extends Observer<Object> {
}
