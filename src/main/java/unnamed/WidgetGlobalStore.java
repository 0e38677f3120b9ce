package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Data shared by all widgets (e.g. the last refresh time), in one SharedPreferences file. */
public class WidgetGlobalStore {
    private final SharedPreferences prefs;

    public WidgetGlobalStore(Context context) {
        prefs = context.getSharedPreferences("widget_global", Context.MODE_PRIVATE);
    }

    public String get(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
