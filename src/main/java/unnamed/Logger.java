/*
 * Thin static wrappers over android.util.Log; String.valueOf turns a null message into the text
 * "null" instead of passing null on.
 */
package unnamed;

import android.util.Log;

/** App log: android.util.Log under one tag unless one is given. */
public final class Logger {
    public static final String TAG = "DialogWidget";

    private Logger() {
    }

    /** Logs at an android.util.Log priority (e.g. 3 = DEBUG). */
    public static void log(int priority, String tag, String msg) {
        // println takes the priority directly, so any Log level constant from 2 (VERBOSE) to 7
        // (ASSERT) works.
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
