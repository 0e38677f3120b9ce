/*
 * Stores long values under string keys in the private "app_storage" preferences, reached through
 * the single static prefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.xxxlin.core.BaseApplication;

/** App-wide key-value storage (SharedPreferences "app_storage"). */
public final class AppStorage {
    public static final Prefs prefs = new Prefs();

    private AppStorage() {
    }

    public static final class Prefs {
        private SharedPreferences sp() {
            // The preferences are looked up on each call, so BaseApplication.get() must already be
            // usable when any method runs.
            return BaseApplication.get().getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        }

        public void putLong(String key, long value) {
            // apply() writes asynchronously. A getLong right after still sees the new value,
            // because the in-memory copy is updated at once.
            sp().edit().putLong(key, value).apply();
        }

        public long getLong(String key, long def) {
            return sp().getLong(key, def);
        }
    }
}
