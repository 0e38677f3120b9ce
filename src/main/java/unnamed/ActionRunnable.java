package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.activity.FullyDrawnReporter;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.launchdarkly.eventsource.ReadyState;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommVideoFeature;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.jalnezo.widget.picture.feature.NewImageFeature;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs one of several actions chosen by kind. The payload's runtime type must match the kind or
 * the cast throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    /**
     * This constructor always selects kind 2. The TaskExecutor argument is not stored.
     */
    public ActionRunnable(TaskExecutor taskExecutor, Runnable runnable) {
        this.kind = 2;
        this.payload = runnable;
    }

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AbsCommPictureFeature.runTask((AbsCommPictureFeature) this.payload);
                return;
            case 1:
                Activity activity = (Activity) this.payload;
                // A finishing activity is never recreated.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRestarter.mainHandler;
                Method method = ActivityRestarter.relaunchMethod;
                int i = Build.VERSION.SDK_INT;
                // From API 28 on, a plain recreate() is always used.
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // Try a reflective relaunch first; any failure falls back to a plain recreate()
                if ((i != 26 && i != 27 || method != null)
                        && (ActivityRestarter.stopMethod != null || ActivityRestarter.legacyStopMethod != null)) {
                    // This is reached when, on API 26 or 27, the relaunch method was found, and
                    // when either stop method was found on any version.
                    try {
                        Object obj = ActivityRestarter.tokenField.get(activity);
                        // A null token or a null main-thread object skips to the plain recreate()
                        // below.
                        if (obj != null) {
                            Object obj2 = ActivityRestarter.mainThreadField.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                ActivityRestarter.RecreateCallbacks callbacks = new ActivityRestarter.RecreateCallbacks(activity);
                                // The callbacks are registered before the relaunch, so they see
                                // the lifecycle events it triggers.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new TokenAttachRunnable(callbacks, obj));
                                try {
                                    if (i == 26 || i == 27) {
                                        // The arguments are positional and must match the
                                        // signature of the method held in relaunchMethod.
                                        method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // This is posted even when the relaunch throws. It is queued
                                    // on the same handler after the TokenAttachRunnable, so it
                                    // runs after that runnable.
                                    handler.post(new CallbacksUnregisterRunnable(application, callbacks));
                                }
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
                com.launchdarkly.eventsource.ReconnectingEventSource eventSource = (com.launchdarkly.eventsource.ReconnectingEventSource) this.payload;
                AtomicLong atomicLong = new AtomicLong(0L);
                int j = 0;
                try {
                    // j starts at 0, so the first pass only bumps it to 1 and skips Ϭ. Later
                    // passes feed j and the counter to Ϭ and keep the result. The loop ends on
                    // interrupt or on SHUTDOWN.
                    while (!Thread.currentThread().isInterrupted() && eventSource.readyState.get() != ReadyState.SHUTDOWN) {
                        if (j == 0) {
                            j++;
                        } else {
                            j = eventSource.maybeReconnectDelay(j, atomicLong.get());
                        }
                        eventSource.newConnectionAttempt(atomicLong);
                    }
                    return;
                } catch (RejectedExecutionException e) {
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
                Object obj3 = action.fragment;
                // The action runs only while the fragment is added, not being removed, and its
                // activity is available.
                if (((HostFragment) obj3).isAdded() && !((HostFragment) obj3).isRemoving()) {
                    if (ActivityChecks.isUnavailable(((HostFragment) obj3).getActivity())) {
                        return;
                    }
                    PendingFragmentCallback callback = action.pendingCallback;
                    // The callback is cleared before it runs, so it runs at most once.
                    action.pendingCallback = null;
                    if (callback != null) {
                        callback.action.run();
                    }
                    // handled is set even when no callback was pending.
                    action.handled = true;
                    ((FragmentReadyListener) obj3).onReady();
                    return;
                }
                return;
            case 8:
                RedHeartMatchWidget.runTask((RedHeartMatchWidget) this.payload);
                return;
            default:
                SearchActivity.runTask((SearchActivity) this.payload);
                return;
        }
    }
}
