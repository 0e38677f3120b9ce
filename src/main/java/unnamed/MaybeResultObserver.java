package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The interface form that LogQueueObserver forwards to (RxJava's MaybeObserver: onSubscribe, onSuccess,
 * onError, onComplete). Named apart from the ResultObserver class.
 */
public interface MaybeResultObserver extends MaybeObserver<Object> {
}
