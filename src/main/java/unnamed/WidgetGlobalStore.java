/*
 * Gives access to one private SharedPreferences file, "widget_global", common to all widgets.
 * Callers read and write prefs directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Data shared by all widgets (e.g. the last refresh time): one SharedPreferences file. */
public class WidgetGlobalStore {
    public final SharedPreferences prefs;

    public WidgetGlobalStore(Context context) {
        prefs = context.getSharedPreferences("widget_global", Context.MODE_PRIVATE);
    }
}
