/*
 * Writes one debug line under the tag "DebugLog".
 */
package unnamed;

import android.util.Log;

/** Debug-only trace lines. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String msg) {
        // String.valueOf turns a null message into "null".
        Log.d("DebugLog", String.valueOf(msg));
    }
}
