/*
 * Per-widget string key/value storage in a private SharedPreferences file named "widget_data_"
 * plus the serial id. Two ids therefore use separate files, while stores built with the same id
 * share one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** One widget's own data (beside its style), kept in SharedPreferences under its serial id. */
public class WidgetDataStore {
    public final String serialId;
    private final SharedPreferences prefs;

    public WidgetDataStore(Context context, String serialId) {
        this.serialId = serialId;
        this.prefs = context.getSharedPreferences("widget_data_" + serialId, Context.MODE_PRIVATE);
    }

    public String get(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply() writes to disk asynchronously, but a following get on the same preferences
        // already sees the new value.
        prefs.edit().putString(key, value).apply();
    }
}
