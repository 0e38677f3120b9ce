/*
 * Runs the project's numbered runnables (ActionRunnable, DispatchRunnable, BackgroundTask,
 * ImageTaskRunnable, ViewTaskRunnable) directly under Robolectric. Each is built from a target
 * object and an integer that, together with the target's type, selects the work done. Each test
 * checks a visible effect: listener callbacks, activity recreation, view tags, live data, widget
 * broadcasts, fragment callbacks or content observers. The widget tests share the AppWidgetCenter
 * singleton and move its delayed work forward by advancing the main looper clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.ViewTransitionTags;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.launchdarkly.eventsource.EventHandler;
import com.launchdarkly.eventsource.MessageEvent;
import com.launchdarkly.eventsource.ReadyState;
import com.launchdarkly.eventsource.ReconnectingEventSource;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.widget.FixTextClock;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** the runnables' own work (widget center, listener holder, recreate, event stream, fragment action, clock, ...). */
@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {

    /** Records stream callbacks; onOpen and onComment fail on request. */
    static final class Events implements EventHandler {
        /**
         * A copy-on-write list, because in the event-stream test callbacks are added from the
         * stream's own thread while the test thread reads the list.
         */
        final List<String> seen = new CopyOnWriteArrayList<>();
        /**
         * Released by the first message, so the stream test can wait for delivery with a timeout
         * instead of sleeping.
         */
        final CountDownLatch message = new CountDownLatch(1);
        boolean fail;

        @Override
        public void onOpen() throws Exception {
            seen.add("open");
            if (fail) {
                throw new IllegalStateException("open failed");
            }
        }

        @Override
        public void onClosed() {
            seen.add("closed");
        }

        @Override
        public void onMessage(String event, MessageEvent messageEvent) {
            seen.add(event + ":" + messageEvent.getData());
            message.countDown();
        }

        @Override
        public void onComment(String comment) throws Exception {
            seen.add("comment " + comment);
            if (fail) {
                throw new IllegalStateException("comment failed");
            }
        }

        @Override
        public void onError(Throwable error) {
            seen.add("error " + error.getMessage());
        }
    }

    @Test
    public void listenerHolderCallsListenerAndRoutesFailures() {
        Events events = new Events();
        // Runnable::run as the executor makes ListenerHolder deliver each callback at once on the
        // test thread, so seen is complete as soon as each call returns.
        ListenerHolder holder = new ListenerHolder(events, Runnable::run);
        holder.onOpen();
        holder.onComment("hi");
        events.fail = true;
        // BackgroundTask kind 1 calls onOpen again; the exception it throws reaches the listener's
        // onError instead of escaping run.
        new BackgroundTask(holder, 1).run();
        // DispatchRunnable kind 1 passes "again" on as a comment, and that failure also ends up in
        // onError.
        new DispatchRunnable(1, holder, "again").run();
        assertEquals(List.of("open", "comment hi", "open", "error open failed", "comment again",
                "error comment failed"), events.seen);
    }

    public static class CountingActivity extends Activity {
        int recreates;

        @Override
        public void recreate() {
            // Counting without calling super keeps the activity in place and records each recreate
            // request.
            recreates++;
        }
    }

    @Test
    public void recreateSkipsFinishingActivity() {
        CountingActivity live = Robolectric.buildActivity(CountingActivity.class).setup().get();
        // ActionRunnable kind 1 recreates the activity only while it is not finishing, as the
        // second activity shows.
        new ActionRunnable(live, 1).run();
        assertEquals(1, live.recreates);
        CountingActivity finishing = Robolectric.buildActivity(CountingActivity.class).setup().get();
        finishing.finish();
        new ActionRunnable(finishing, 1).run();
        assertEquals(0, finishing.recreates);
    }

    @Test
    public void eventStreamLoopDeliversEventsUntilClosed() throws Exception {
        // Port 0 lets the system choose a free local port.
        try (ServerSocket server = new ServerSocket(0)) {
            Thread serve = new Thread(() -> {
                // Keeps accepting so that a reconnect after each closed response is served too;
                // once the socket is closed, accept throws and the thread returns.
                while (!server.isClosed()) {
                    try (Socket socket = server.accept()) {
                        socket.getInputStream().read(new byte[2048]);
                        OutputStream out = socket.getOutputStream();
                        // Connection: close ends each response after one comment and one event
                        // with two data lines.
                        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nConnection: close\r\n\r\n"
                                + ": hello\n\nevent: tick\ndata: one\ndata: two\n\n").getBytes(StandardCharsets.UTF_8));
                        out.flush();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            // A daemon thread still blocked in accept can't keep the JVM alive after the test.
            serve.setDaemon(true);
            serve.start();
            Events events = new Events();
            ReconnectingEventSource source = new ReconnectingEventSource(new OkHttpClient(),
                    "http://127.0.0.1:" + server.getLocalPort() + "/stream", events, 10);
            source.start();
            assertTrue(events.message.await(10, TimeUnit.SECONDS));
            source.close();
            // close leaves the source in SHUTDOWN, read through its readyState reference.
            assertEquals(ReadyState.SHUTDOWN, source.readyState.get());
            assertEquals("open", events.seen.get(0));
            assertEquals("comment hello", events.seen.get(1));
            // The two data lines of one event are joined with a newline, and the event name tick
            // arrives as the first onMessage argument.
            assertEquals("tick:one\ntwo", events.seen.get(2));
        }
    }

    @Test
    public void fullyDrawnReportTellsListeners() {
        AtomicInteger told = new AtomicInteger();
        // The direct executor makes reporting synchronous, so the listener count can be checked
        // right after run.
        FullyDrawnReporter reporter = new FullyDrawnReporter(Runnable::run, () -> Unit.INSTANCE);
        reporter.addOnReportDrawnListener(() -> {
            told.incrementAndGet();
            return Unit.INSTANCE;
        });
        // ActionRunnable kind 5 on a FullyDrawnReporter makes it report, calling each registered
        // listener once.
        new ActionRunnable(reporter, 5).run();
        assertTrue(reporter.isFullyDrawnReported());
        assertEquals(1, told.get());
    }

    @Test
    public void viewTagsAreStampedThenCleared() {
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        a.setTag(com.example.raccoon.dialogwidget.R.id.create_time, "old");
        // DispatchRunnable kind 4 with ViewTransitionTags(count, create_time) stamps a Long under
        // the first id on every view and clears the tag under the second id.
        new DispatchRunnable(4, new ViewTransitionTags(com.example.raccoon.dialogwidget.R.id.count, com.example.raccoon.dialogwidget.R.id.create_time), new View[]{a, b}).run();
        assertTrue(a.getTag(com.example.raccoon.dialogwidget.R.id.count) instanceof Long);
        assertTrue(b.getTag(com.example.raccoon.dialogwidget.R.id.count) instanceof Long);
        assertNull(a.getTag(com.example.raccoon.dialogwidget.R.id.create_time));
        // When both ids are the same, the view ends with a null tag, so the clearing takes effect
        // after the stamp.
        new DispatchRunnable(4, new ViewTransitionTags(com.example.raccoon.dialogwidget.R.id.count, com.example.raccoon.dialogwidget.R.id.count), new View[]{a}).run();
        assertNull(a.getTag(com.example.raccoon.dialogwidget.R.id.count));
        // Ids of -1 change nothing: b keeps the Long stamped earlier.
        new DispatchRunnable(4, new ViewTransitionTags(-1, -1), new View[]{b}).run();
        assertTrue(b.getTag(com.example.raccoon.dialogwidget.R.id.count) instanceof Long);
    }

    @Test
    public void liveDataRefreshComputesOnce() {
        AtomicInteger computed = new AtomicInteger();
        ComputableLiveData<Integer> data = new ComputableLiveData<Integer>(Runnable::run) {
            @Override
            protected Integer compute() {
                return computed.incrementAndGet();
            }
        };
        // Two refreshes before the looper runs lead to one compute, and the live data holds 1.
        new ImageTaskRunnable(data, 5).run();
        new ImageTaskRunnable(data, 5).run();
        // Idling the main looper delivers the posted value to the LiveData.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, computed.get());
        assertEquals(Integer.valueOf(1), data.getLiveData().getValue());
    }

    @Test
    public void progressBarHiddenAndPendingTaskRun() {
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(RuntimeEnvironment.getApplication());
        // ViewTaskRunnable kind 1 hides a ContentLoadingProgressBar, and kind 3 runs a PendingTask
        // once.
        new ViewTaskRunnable(bar, 1).run();
        assertEquals(View.GONE, bar.getVisibility());
        AtomicInteger ran = new AtomicInteger();
        new ViewTaskRunnable((PendingTask) ran::incrementAndGet, 3).run();
        assertEquals(1, ran.get());
    }

    /** The home-screen update broadcasts sent so far. */
    static int updatesSent() {
        // Counts every broadcast recorded for the application, so callers compare differences
        // against a baseline rather than absolute values.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
    }

    @Test
    public void widgetCenterRunnablesRefreshTheBoundWidget() {
        AppWidgetCenter center = AppWidgetCenter.get();
        // Binding widget id 38 to "w-38" gives notifyWidget and the periodic refresh a widget to
        // update.
        center.bindWidget(38, "w-38");
        // Baseline taken after binding, since broadcasts may already have been sent.
        int sent = updatesSent();
        center.notifyWidget("w-38");
        center.notifyWidget("w-38");
        // Runs on the main looper after 300 ms and sends the second update, seen after the further
        // 100 ms.
        BaseApplication.postDelayed(new DispatchRunnable(0, center, "w-38"), 300);
        center.setRefreshPeriod(1000);
        center.setRefreshPeriod(1000); // replaces the period before
        // At 200 ms the two notifyWidget calls have produced exactly one broadcast.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // ViewTaskRunnable 0 flushes both requests as one update
        assertEquals(sent + 1, updatesSent());
        assertEquals("w-38", center.widgetChanged.getValue());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(sent + 2, updatesSent());
        // BackgroundTask 0 refreshes at 1 s and schedules itself again for 2 s
        ShadowLooper.idleMainLooper(1700, TimeUnit.MILLISECONDS);
        // Reaching 2 s covers the refresh at 1 s and the next one at 2 s, adding two updates.
        assertEquals(sent + 4, updatesSent());
        center.setRefreshPeriod(0);
        // With the periodic refresh stopped by a zero period, a widget event still leads to one
        // update within 2 s.
        center.onWidgetEvent("test", new Bundle());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(sent + 5, updatesSent());

        WidgetInfo info = new WidgetInfo("w-38", new WidgetSize(2, 2), null);
        // ImageTaskRunnable kind 0 on a WidgetInfo creates a directory named by the widget's id
        // under files/widget.
        new ImageTaskRunnable(info, 0).run();
        assertTrue(new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "widget"), "w-38").isDirectory());
    }

    @Test
    public void refreshStartsWithTheAppAndTellsEachWidget() {
        AppWidgetCenter.get().bindWidget(38, "w-38");
        AppWidgetCenter.get().bindWidget(39, "w-39");
        List<String> seen = new ArrayList<>();
        AppWidgetCenter.get().widgetChanged.observeForever(seen::add);
        // No period is set in this test, so reaching the first refresh posts each bound widget's
        // name to widgetChanged.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // the period the app starts with
        // Sorting removes any dependence on the order in which the widgets are visited.
        seen.sort(null);
        assertEquals(List.of("w-38", "w-39"), seen);
    }

    @Test
    public void profileInstallReportsItsResult() {
        // ImageTaskRunnable kind 99 on the application logs a line starting with "result " under
        // the ProfileInstaller tag.
        new ImageTaskRunnable(RuntimeEnvironment.getApplication(), 99).run();
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").stream().anyMatch(l -> l.msg.startsWith("result ")));
    }

    public static class CountingHostFragment extends HostFragment {
        int readyCount;

        @Override
        public void onReady() {
            // Counts onReady calls without calling super.
            readyCount++;
        }
    }

    @Test
    public void pendingFragmentActionRunsOnceWhileTheFragmentIsUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CountingHostFragment fragment = new CountingHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        AtomicInteger ran = new AtomicInteger();
        PendingFragmentAction pending = new PendingFragmentAction(fragment, ran::incrementAndGet);
        // ActionRunnable kind 7 runs the pending action while the fragment is added and its
        // activity is live, marks it handled and calls onReady.
        new ActionRunnable(pending, 7).run();
        assertEquals(1, ran.get());
        assertTrue(pending.handled);
        // A second run doesn't repeat a handled action but still calls onReady, which is why
        // readyCount reaches 2.
        new ActionRunnable(pending, 7).run();
        assertEquals(1, ran.get());
        assertEquals(2, fragment.readyCount);
        PendingFragmentAction late = new PendingFragmentAction(fragment, ran::incrementAndGet);
        activity.finish();
        // With the activity finishing, the new action is neither run nor marked handled.
        new ActionRunnable(late, 7).run();
        assertFalse(late.handled);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        // After the fragment is removed, running again still does nothing, and onReady isn't
        // called either.
        new ActionRunnable(late, 7).run();
        assertEquals(1, ran.get());
        assertEquals(2, fragment.readyCount);
    }

    @Test
    public void attachedClockWatchesSystemSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FixTextClock clock = new FixTextClock(activity);
        activity.setContentView(clock);
        // Idling lets the registration done on attach finish before the observers are read.
        ShadowLooper.idleMainLooper();
        ContentResolver resolver = activity.getContentResolver();
        assertTrue(shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).contains(clock.settingsObserver));
        // a clock without an observer registers nothing
        new ImageTaskRunnable(new FixTextClock(activity), 6).run();
        assertEquals(1, shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).size());
    }
}
