/*
 * Runs one of several deferred actions, chosen by an integer kind fixed at construction, and casts
 * the stored payload to the type that kind expects. Kinds 0, 6, 8 and the default hand the payload
 * to a static runTask. The other kinds recreate an activity, run a plain Runnable, open a video
 * picker, drive an event-source reconnect loop, report full drawing, or complete a pending
 * fragment action. A kind paired with a payload of the wrong type fails with ClassCastException
 * only when run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.activity.FullyDrawnReporter;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.launchdarkly.eventsource.ReadyState;
import com.launchdarkly.eventsource.ReconnectingEventSource;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommVideoFeature;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.jalnezo.widget.picture.feature.NewImageFeature;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

public final class ActionRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    /**
     * Always builds kind 2, so run() just calls the wrapped runnable; the executor argument is not
     * stored.
     */
    public ActionRunnable(TaskExecutor taskExecutor, Runnable runnable) {
        this.kind = 2;
        this.payload = runnable;
    }

    public ActionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AbsCommPictureFeature.runTask((AbsCommPictureFeature) this.payload);
                return;
            case 1:
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone, so neither recreate() nor the reflective
                // relaunch is started for it.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRestarter.mainHandler;
                Method method = ActivityRestarter.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From Android P on, the platform recreate() is used directly and no reflection is
                // tried.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    return;
                }
                // Try a reflective relaunch first; any failure falls back to a plain recreate()
                if ((sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1 || method != null)
                        && (ActivityRestarter.stopMethod != null || ActivityRestarter.legacyStopMethod != null)) {
                    // Reached only when some stop method was resolved and, on O or O_MR1,
                    // relaunchMethod is also non-null; a null token or main thread drops to the
                    // fallback below.
                    try {
                        Object token = ActivityRestarter.tokenField.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered on the application before the
                                // relaunch is triggered, and the token reaches them through a post
                                // to the main handler rather than directly.
                                ActivityRestarter.RecreateCallbacks callbacks = new ActivityRestarter.RecreateCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new TokenAttachRunnable(callbacks, token));
                                try {
                                    // Only O and O_MR1 call relaunchMethod reflectively, with the
                                    // token and fixed null, zero and false arguments; other levels
                                    // that got this far call recreate().
                                    if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                                        method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posting the unregister in finally removes the callbacks on
                                    // the main handler even when the reflective call throws.
                                    handler.post(new CallbacksUnregisterRunnable(application, callbacks));
                                }
                                // Returning here skips the fallback, so the activity is recreated
                                // once; if invoke threw, control reaches the catch and the
                                // fallback recreate() instead.
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // falls through to the plain recreate() below
                    }
                }
                activity.recreate();
                return;
            case 2:
                ((Runnable) this.payload).run();
                return;
            case 3:
                CommVideoFeature commVideoFeature = (CommVideoFeature) this.payload;
                File file = new File(commVideoFeature.getSuperFragment().widget.getWidgetFilesDir(), "video");
                if (!file.exists()) {
                    file.mkdirs();
                }
                commVideoFeature.baseVideoSelectorModel().forResult(new VideoResultCallback(file));
                return;
            case 4:
                ReconnectingEventSource eventSource = (ReconnectingEventSource) this.payload;
                // connectedTime is handed to newConnectionAttempt on each pass, and
                // maybeReconnectDelay reads its current value.
                AtomicLong connectedTime = new AtomicLong(0L);
                int reconnectAttempts = 0;
                try {
                    // reconnectAttempts starts at 0, so the first pass only bumps it to 1 and skips
                    // maybeReconnectDelay. Later passes feed reconnectAttempts and connectedTime to
                    // maybeReconnectDelay and keep the result. The loop ends on interrupt or on
                    // SHUTDOWN.
                    while (!Thread.currentThread().isInterrupted() && eventSource.readyState.get() != ReadyState.SHUTDOWN) {
                        if (reconnectAttempts == 0) {
                            reconnectAttempts++;
                        } else {
                            reconnectAttempts = eventSource.maybeReconnectDelay(reconnectAttempts, connectedTime.get());
                        }
                        eventSource.newConnectionAttempt(connectedTime);
                    }
                    return;
                } catch (RejectedExecutionException e) {
                    // A rejected submission ends the loop quietly: the source's call is cleared
                    // and the exception is only logged at debug level.
                    eventSource.call = null;
                    eventSource.logger.debug("Rejected execution exception ignored: {}", e);
                    return;
                }
            case 5:
                ((FullyDrawnReporter) this.payload).fullyDrawnReported();
                return;
            case 6:
                NewImageFeature.runTask((NewImageFeature) this.payload);
                return;
            case 7:
                PendingFragmentAction action = (PendingFragmentAction) this.payload;
                Object fragment = action.fragment;
                // The action proceeds only while the fragment is added, not being removed, and its
                // activity passes ActivityChecks; otherwise nothing changes, handled included.
                if (((HostFragment) fragment).isAdded() && !((HostFragment) fragment).isRemoving()) {
                    if (ActivityChecks.isUnavailable(((HostFragment) fragment).getActivity())) {
                        return;
                    }
                    PendingFragmentCallback callback = action.pendingCallback;
                    // The callback is cleared before it runs, so running this action again cannot
                    // invoke it a second time.
                    action.pendingCallback = null;
                    if (callback != null) {
                        callback.action.run();
                    }
                    // handled is set and onReady fires even when no pending callback was stored.
                    action.handled = true;
                    ((FragmentReadyListener) fragment).onReady();
                    return;
                }
                return;
            case 8:
                RedHeartMatchWidget.runTask((RedHeartMatchWidget) this.payload);
                return;
            // Every kind outside 0 to 8 lands here and is treated as a SearchActivity.
            default:
                SearchActivity.runTask((SearchActivity) this.payload);
                return;
        }
    }
}
