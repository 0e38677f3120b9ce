/*
 * Serves two roles through the same two untyped fields. As an RxJava Maybe observer it forwards
 * each result to downstream; as a logger it turns each call into a LogEvent added to downstream as
 * a queue. The message text is dropped, only the arguments are kept, and every level reports
 * itself enabled. Which role works depends on what the fields hold, since each path casts them.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class LogQueueObserver implements LogSink, MaybeResultObserver {

    /**
     * Cast to MaybeResultObserver by the observer callbacks and to Queue by enqueue.
     */
    public Object downstream;

    /**
     * Cast to AtomicReference in onSubscribe and to DelegatingLogger in enqueue.
     */
    public Object disposableRef;

    // ── RxJava observer callbacks ──

    @Override
    public void onSubscribe(Disposable disposable) {
        // DisposableHelper.replace swaps in the new disposable without disposing the previous one.
        DisposableHelper.replace((AtomicReference) disposableRef, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        ((MaybeResultObserver) downstream).onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        ((MaybeResultObserver) downstream).onError(e);
    }

    @Override
    public void onComplete() {
        ((MaybeResultObserver) downstream).onComplete();
    }

    // ── Logger interface ──

    @Override
    public void info(String message) {
        enqueue(null);
    }

    @Override
    public void info(String message, Object arg) {
        enqueue(new Object[]{arg});
    }

    @Override
    public void warn(String message, Object arg) {
        enqueue(new Object[]{arg});
    }

    @Override
    public void debug(String message, Object arg) {
        enqueue(new Object[]{arg});
    }

    @Override
    public void error(String message) {
        enqueue(null);
    }

    @Override
    public void debug(String message) {
        enqueue(null);
    }

    @Override
    public void error(String message, Object arg) {
        enqueue(new Object[]{arg});
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void info(String message, Object arg1, Object arg2) {
        enqueue(new Object[]{arg1, arg2});
    }

    @Override
    public void error(String message, Object arg1, Object arg2) {
        enqueue(new Object[]{arg1, arg2});
    }

    @Override
    public void debug(String message, Object arg1, Object arg2) {
        enqueue(new Object[]{arg1, arg2});
    }

    @Override
    public void warn(String message, Object arg1, Object arg2) {
        enqueue(new Object[]{arg1, arg2});
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void warn(String message) {
        enqueue(null);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    /**
     * Calls without arguments pass null rather than an empty array, so LogEvent.args is null for
     * them.
     */
    public void enqueue(Object[] args) {
        LogEvent entry = new LogEvent();
        entry.logger = (DelegatingLogger) disposableRef;
        entry.args = args;
        ((Queue<LogEvent>) downstream).add(entry);
    }
}
