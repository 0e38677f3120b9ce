/*
 * Exercises small Rx and logging adapters against a Recorder that logs every signal as text in
 * arrival order. LogQueueObserver takes its role from what downstream and disposableRef hold: a
 * queue plus a logger makes it queue LogEvents, and a Recorder plus an AtomicReference makes it
 * forward Maybe signals. The subscribe tests install a global RxJava error handler, so
 * resetPlugins restores the defaults after every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * LogQueueObserver (queued log events, Rx forwarding), ResultObserver kind 1,
 * AbstractObservable.subscribe, LogoutObserver, ObjectPool.release, JsonObjectBase.toString.
 */
@RunWith(RobolectricTestRunner.class)
public class RxAndLogTest {

    /** Records what an Rx source delivers. */
    static final class Recorder implements MaybeResultObserver, RxObserver, StreamObserver {
        /**
         * One list for every signal type keeps the order across different callbacks visible.
         */
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable d) {
            events.add("subscribe");
        }

        @Override
        public void onSuccess(Object value) {
            events.add("success " + value);
        }

        @Override
        public void onNext(Object value) {
            events.add("next " + value);
        }

        @Override
        public void onError(Throwable e) {
            events.add("error " + e.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    @After
    public void resetPlugins() {
        // The error handler is process-wide and would otherwise carry over into later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void logCallsAreQueuedWithTheirArguments() {
        ArrayDeque<LogEvent> queue = new ArrayDeque<>();
        DelegatingLogger logger = new DelegatingLogger("net");
        LogQueueObserver sink = new LogQueueObserver();
        // A queue downstream and a logger in disposableRef make the observer act as a logger.
        sink.downstream = queue;
        sink.disposableRef = logger;
        sink.info("opened");
        sink.warn("retry {}", 3);
        sink.error("failed {} {}", "a", "b");
        assertTrue(sink.isDebugEnabled() && sink.isErrorEnabled());
        assertEquals(3, queue.size());
        LogEvent first = queue.poll();
        // Each event keeps the logger taken from disposableRef; a call without placeholder
        // arguments stores null args rather than an empty array.
        assertSame(logger, first.logger);
        assertNull(first.args);
        assertArrayEquals(new Object[]{3}, queue.poll().args);
        assertArrayEquals(new Object[]{"a", "b"}, queue.poll().args);
    }

    @Test
    public void logQueueObserverForwardsMaybeSignals() {
        Recorder down = new Recorder();
        LogQueueObserver observer = new LogQueueObserver();
        AtomicReference<Disposable> ref = new AtomicReference<>();
        observer.downstream = down;
        observer.disposableRef = ref;
        // With a Recorder and an AtomicReference the observer acts on Maybe signals, and
        // onSubscribe stores the Disposable in ref.
        Maybe.just(5).subscribe(observer);
        assertNotNull(ref.get());
        Maybe.empty().subscribe(observer);
        Maybe.error(new IOException("gone")).subscribe(observer);
        // Success, empty completion and error are each forwarded; no subscribe entry appears, so
        // onSubscribe is not passed on to the Recorder.
        assertEquals(List.of("success 5", "complete", "error gone"), down.events);
    }

    @Test
    public void wrongRoleThrows() {
        LogQueueObserver observer = new LogQueueObserver();
        observer.downstream = new ArrayDeque<LogEvent>();
        observer.disposableRef = new AtomicReference<>();
        // A queue downstream paired with an AtomicReference instead of a logger makes the log call
        // fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> observer.info("x"));
    }

    @Test
    public void resultObserverKindOneForwardsAndKeepsDisposable() {
        Recorder down = new Recorder();
        AtomicReference<Disposable> ref = new AtomicReference<>();
        // ResultObserver passes onNext and onComplete through and keeps its Disposable in ref.
        Observable.just(1, 2).subscribe(new ResultObserver(down, ref));
        assertEquals(List.of("next 1", "next 2", "complete"), down.events);
        assertNotNull(ref.get());
        Observable.error(new IOException("x")).subscribe(new ResultObserver(down, ref));
        // The second subscription's error is added after the first three events.
        assertEquals("error x", down.events.get(3));
    }

    @Test
    public void subscribeRunsSubscribeActualAndWrapsFailures() {
        List<Throwable> global = new ArrayList<>();
        // Collects whatever reaches the global RxJava error handler.
        RxJavaPlugins.setErrorHandler(global::add);
        Recorder down = new Recorder();
        AbstractObservable ok = new AbstractObservable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                observer.onNext("hi");
                observer.onComplete();
            }
        };
        ok.subscribe(down);
        assertEquals(List.of("next hi", "complete"), down.events);

        IOException failure = new IOException("boom");
        AbstractObservable failing = new AbstractObservable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                sneaky(failure);
            }
        };
        // A checked exception from subscribeActual goes to the global handler and is rethrown as
        // the cause of a NullPointerException.
        NullPointerException wrapped = assertThrows(NullPointerException.class, () -> failing.subscribe(down));
        assertSame(failure, wrapped.getCause());
        assertEquals(1, global.size());

        NullPointerException npe = new NullPointerException("own");
        AbstractObservable npeSource = new AbstractObservable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                throw npe;
            }
        };
        // A NullPointerException is rethrown as it is, and the handler count staying at one shows
        // it skipped the global handler.
        assertSame(npe, assertThrows(NullPointerException.class, () -> npeSource.subscribe(down)));
        assertEquals("observer is null", assertThrows(NullPointerException.class, () -> ok.subscribe(null)).getMessage());

        AbstractObservable fatal = new AbstractObservable() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                throw new StackOverflowError();
            }
        };
        // A fatal error such as StackOverflowError propagates unwrapped and never reaches the
        // global handler.
        assertThrows(StackOverflowError.class, () -> fatal.subscribe(down));
        assertEquals(1, global.size());
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> void sneaky(Throwable t) throws E {
        throw (E) t;
    }

    @Test
    public void logoutObserverClosesLoadingOnErrorAndComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog loading = new LoadingDialog(activity, null);
        loading.show();
        LogoutObserver observer = new LogoutObserver(null, loading);
        // onError dismisses the dialog at once; the toast with the error message appears only
        // after the main looper runs.
        observer.onError(new IOException("offline"));
        assertFalse(loading.dialog.isShowing());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        loading.show();
        // onComplete dismisses the dialog as well.
        observer.onComplete();
        assertFalse(loading.dialog.isShowing());
    }

    static final class Item implements Poolable {
    }

    @Test
    public void poolKeepsAtMostTwenty() {
        ObjectPool<Item> pool = new ObjectPool<Item>() {
        };
        Item first = new Item();
        pool.release(first);
        for (int i = 0; i < 25; i++) {
            pool.release(new Item());
        }
        // 26 releases leave 20 items: releases past the twentieth are dropped, and the first item
        // stays at the head.
        assertEquals(20, pool.pool.size());
        assertSame(first, pool.pool.peekFirst());
    }

    static final class Note extends JsonObjectBase {
        String title = "a \"quote\"";
        int count = 2;
        String missing = null;
    }

    @Test
    public void jsonObjectBaseWritesItsFields() {
        // Fields appear in declaration order, the null field is left out, and the quotes inside
        // the string are escaped.
        assertEquals("{\"title\":\"a \\\"quote\\\"\",\"count\":2}", new Note().toString());
    }
}
