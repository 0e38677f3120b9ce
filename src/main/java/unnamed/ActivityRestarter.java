/*
 * Looks up hidden ActivityThread and Activity members once, at class load, by reflection, and
 * keeps them as static handles. RecreateCallbacks follows one activity through a relaunch. When it
 * sees that activity destroyed without being restarted, a later pause calls queueOnStop, which
 * posts a stop of the old token to the front of the main queue.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What ActionRunnable case 1 recreates an activity with. The reflective handles let API 26/27 relaunch the
 * activity without a visible stop; each is null when the platform lacks it, and newer APIs use
 * Activity.recreate().
 */
public final class ActivityRestarter {
    /**
     * Main-looper handler, so the stop runs on the thread that owns the activities.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Resolved first. Every method handle below returns null when this is null.
     */
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * Two signatures are looked up because the platform has had both. queueOnStop uses the
     * three-argument one when it exists.
     */
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Resolved only when SDK_INT is 26 or 27 and left null on every other level.
     */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class, int.class,
                    boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class)
            : null;

    private ActivityRestarter() {
    }

    /**
     * Catches Throwable, not just ClassNotFoundException, so any failure to load yields null
     * instead of breaking class initialization.
     */
    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Looks only on Activity itself, not on its superclasses. Access is opened once here and
     * reused.
     */
    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The null class check must come first, because getDeclaredMethod cannot be called on null.
     */
    private static Method method(String name, Class<?>... types) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method m = activityThreadClass.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Stops the old instance once it is destroyed while its recreation is pending. */
    static boolean queueOnStop(Object token, int hashCode, Activity activity) {
        try {
            // The check proceeds only if three things hold: there is a main thread, the activity
            // still has the very token being recreated (compared by identity), and it is the same
            // instance (by hashCode).
            Object thread = mainThreadField.get(activity);
            if (thread == null || tokenField.get(activity) != token || activity.hashCode() != hashCode) {
                return false;
            }
            // postAtFrontOfQueue makes the stop run before messages already queued on the main
            // thread. The method returns true once the task is posted, before it has run.
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (stopMethod != null) {
                        // The last argument is the reason string passed to the platform.
                        stopMethod.invoke(thread, token, false, "AppCompat recreation");
                    } else {
                        legacyStopMethod.invoke(thread, token, false);
                    }
                } catch (Throwable ignored) {
                    // the relaunch goes on without the explicit stop
                }
            });
            return true;
        } catch (Throwable t) {
            // Any reflective failure, such as a missing field, counts as "not queued", so the
            // caller may try again on a later pause.
            return false;
        }
    }

    /** Watches the activity being recreated (registered for the duration of one relaunch). */
    public static final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * The token of the activity being recreated. It is cleared once a stop is queued, so the
         * stop is queued at most once.
         */
        public Object currentlyRecreatingToken;
        public Activity activity;
        /**
         * Captured at construction, so it still identifies the old instance after the activity
         * field is set to null.
         */
        public final int recreatingHashCode;
        public boolean started;
        public boolean destroyed;
        public boolean stopQueued;

        public RecreateCallbacks(Activity activity) {
            this.activity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
            // Only the watched instance counts. If it starts again, no stop is needed and
            // onActivityPaused skips queueing.
            if (activity == a) {
                started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
            // All three flags must allow it. The paused activity a is passed on, and queueOnStop
            // rejects it unless it has the recreating token and hashCode.
            if (destroyed && !stopQueued && !started
                    && queueOnStop(currentlyRecreatingToken, recreatingHashCode, a)) {
                stopQueued = true;
                // Clearing the token as well as setting the flag keeps any later pause from
                // matching.
                currentlyRecreatingToken = null;
            }
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // Dropping the reference means the callbacks no longer hold the destroyed instance.
            // The destroyed flag is what enables onActivityPaused.
            if (activity == a) {
                activity = null;
                destroyed = true;
            }
        }
    }
}
