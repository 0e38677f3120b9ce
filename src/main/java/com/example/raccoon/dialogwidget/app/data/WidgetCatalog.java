/*
 * Keeps widget kinds in memory, keyed by kind key in registration order, and persists favorite
 * widgets as newline-separated "key|serialId" lines under "list" in the "favorite_widgets"
 * preferences. favorites and addFavorite turn lines back into widgets through the kind's newWidget
 * and publish them to AppWidgetCenter. Kinds must therefore be registered before favorites are
 * read, or lines of unknown kinds are skipped. removeFavorite and clearFavorites only rewrite the
 * stored lines.
 */
package com.example.raccoon.dialogwidget.app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The widget kinds the discover tab offers (registered by the widget modules at start) and the
 * user's favorite widgets, kept as "kindKey|serialId" lines in shared preferences.
 */
public final class WidgetCatalog {
    /**
     * LinkedHashMap keeps registration order for kinds(). Registering a key again replaces its
     * bean but keeps its first position.
     */
    private static final Map<String, DiscoverMoreWidgetAdapter.WidgetPreviewBean> KINDS = new LinkedHashMap<>();

    private WidgetCatalog() {
    }

    public static void register(DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        KINDS.put(bean.key, bean);
    }

    public static List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> kinds() {
        // A copy, so callers cannot change the registry through the returned list.
        return new ArrayList<>(KINDS.values());
    }

    /** The title of the kind that widget draws: its preview's text while it has no data yet. */
    public static String title(SDKWidget widget) {
        // Matches on the provider's exact runtime class, so subclasses do not match. The first
        // registered kind with that class wins, and "" is returned when none matches.
        for (DiscoverMoreWidgetAdapter.WidgetPreviewBean bean : KINDS.values()) if (bean.provider.getClass() == widget.getClass()) return bean.title;
        return "";
    }

    private static SharedPreferences prefs(Context context) {
        // The application context makes every caller share the same preferences file.
        return context.getApplicationContext().getSharedPreferences("favorite_widgets", Context.MODE_PRIVATE);
    }

    private static List<String> lines(Context context) {
        List<String> list = new ArrayList<>();
        String text = prefs(context).getString("list", "");
        // Empty stored text splits into one empty string, which the isEmpty check drops, so no
        // favorites yields an empty list.
        for (String line : text.split("\n")) if (!line.isEmpty()) list.add(line);
        return list;
    }

    private static void save(Context context, List<String> lines) {
        // apply writes to disk asynchronously, but a later getString in this process already sees
        // the new text.
        prefs(context).edit().putString("list", TextUtils.join("\n", lines)).apply();
    }

    /** The favorite widgets whose kind is registered, newest last. */
    public static List<WidgetInfo> favorites(Context context) {
        List<WidgetInfo> list = new ArrayList<>();
        for (String line : lines(context)) {
            String[] kv = line.split("\\|", 2);
            DiscoverMoreWidgetAdapter.WidgetPreviewBean bean = KINDS.get(kv[0]);
            if (bean != null && kv.length == 2) list.add(publish(bean.newWidget(kv[1])));
        }
        return list;
    }

    /** Adds a new widget of kind {@code bean} with a fresh serial id. */
    public static WidgetInfo addFavorite(Context context, DiscoverMoreWidgetAdapter.WidgetPreviewBean bean) {
        // A random UUID, so repeated favorites of the same kind get distinct serial ids.
        String serialId = UUID.randomUUID().toString();
        List<String> lines = lines(context);
        // Appended at the end, which is why favorites lists the newest last.
        lines.add(bean.key + "|" + serialId);
        save(context, lines);
        return publish(bean.newWidget(serialId));
    }

    /** Makes the widget known to AppWidgetCenter, which the design screen and features read. */
    private static WidgetInfo publish(WidgetInfo info) {
        AppWidgetCenter center = AppWidgetCenter.get();
        boolean known = false;
        // An entry counts as known only if its id matches and it has a provider; otherwise the
        // widget is added again.
        for (WidgetInfo w : center.getWidgets()) if (w.id.equals(info.id) && w.provider != null) known = true;
        if (!known) center.addWidget(info);
        return info;
    }

    public static void removeFavorite(Context context, String serialId) {
        List<String> lines = lines(context);
        // Drops every line ending in "|" plus the id, whatever its kind key. AppWidgetCenter is
        // left untouched.
        lines.removeIf(line -> line.endsWith("|" + serialId));
        save(context, lines);
    }

    public static void clearFavorites(Context context) {
        // An empty list is stored as "", which lines reads back as no favorites.
        save(context, new ArrayList<>());
    }
}
