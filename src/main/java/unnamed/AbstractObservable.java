/*
 * Base for sources whose subscribe rejects a null observer and then delegates to subscribeActual.
 * A thrown NullPointerException passes through unchanged; any other throwable goes through
 * FatalErrors, is reported globally and is rethrown wrapped as a NullPointerException's cause.
 */
package unnamed;

import java.util.Objects;

public abstract class AbstractObservable implements SubscribableSource {

    @Override
    public final void subscribe(StreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable throwable) {
            FatalErrors.throwIfFatal(throwable);
            GlobalErrorHandler.onError(throwable);
            NullPointerException exception = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            exception.initCause(throwable);
            throw exception;
        }
    }

    public abstract void subscribeActual(StreamObserver observer);
}
