/*
 * Keeps, behind one process-wide instance, each widget's style and data store by serial id, the
 * registered widget kinds, and the bindings from system widget ids to serial ids. Styles are read
 * lazily from SharedPreferences into a cache and written back on set, while bindings live only in
 * the same preferences under "bind_" keys. A refresh either runs at once or is queued in pending
 * and flushed by one runnable 200 ms later. A flush sends one update broadcast per bound system id
 * and publishes the serial id to widgetChanged on the main thread. The static on* methods are the
 * bodies that the posted runnables call back into.
 */
package com.jalnezo.comm.widget.sdk;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BackgroundTask;
import unnamed.DialogActionHandler;
import unnamed.EntryVisitor;
import unnamed.ImageTaskRunnable;
import unnamed.JsonParams;
import unnamed.ListTaskRunnable;
import unnamed.ViewTaskRunnable;
import unnamed.WidgetDataStore;
import unnamed.WidgetExecutor;
import unnamed.WidgetGlobalStore;
import unnamed.WidgetRenderParams;
import unnamed.WidgetSize;

/**
 * The app's widget registry: each widget's style (JSON in SharedPreferences) and data store by
 * serial id, which system widget ids show which serial id, the widget kinds on offer, and the
 * refresh requests sent to the home screen.
 */
public final class AppWidgetCenter {
    public static final String ACTION_LOGOUT = "ACTION_LOGOUT";
    /**
     * Window in which non-immediate refreshes are gathered into a single flush.
     */
    private static final long BATCH_DELAY_MS = 200;
    /**
     * Replaced by get() whenever BaseApplication.get() no longer matches the context it was built
     * with.
     */
    private static AppWidgetCenter instance;

    private final Context context;
    private final SharedPreferences prefs;
    /**
     * Cache of parsed styles; the object getWidgetStyle returns is shared by every caller until
     * setWidgetStyle puts another in its place.
     */
    private final Map<String, JsonParams> styles = new HashMap<>();
    /**
     * Insertion order is kept, so getWidgets and boundSerialIds list widgets in the order they
     * were first added or asked for.
     */
    private final Map<String, WidgetInfo> widgets = new LinkedHashMap<>();
    /**
     * Keyed by the kind's class, so a class registered twice keeps only its last instance.
     */
    private final Map<Class<?>, SDKWidget> kinds = new LinkedHashMap<>();
    /**
     * Serial ids awaiting the next flush; being a set, an id notified many times within one window
     * is refreshed once.
     */
    private final Set<String> pending = new LinkedHashSet<>();
    private final DataStores dataStores = new DataStores();
    private final ComponentAdapter componentAdapter = new ComponentAdapter();
    private final WidgetGlobalStore globalStore;
    /**
     * True from posting the batch runnable until flushPending takes the batch; it stops a second
     * runnable from being posted.
     */
    private boolean flushScheduled;
    /**
     * The last period given to setRefreshPeriod; onScheduledRun reposts refreshTask with it.
     */
    private long refreshPeriodMs;
    /**
     * The same instance is posted every time, so removeCallbacks in setRefreshPeriod finds and
     * cancels it.
     */
    private final BackgroundTask refreshTask = new BackgroundTask(this, 0);

    /** Serial id of each widget refreshed, as it happens (for previews to observe). */
    public final MutableLiveData<String> widgetChanged = new MutableLiveData<>();

    private AppWidgetCenter(Context context) {
        // Falls back to the given context only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences("app_widget_center", Context.MODE_PRIVATE);
        this.globalStore = new WidgetGlobalStore(this.context);
    }

    public static synchronized AppWidgetCenter get() {
        // Compared by identity; a center built for another context is replaced, and its cached
        // styles, widgets, kinds and pending ids start empty, while bindings survive in
        // preferences.
        if (instance == null || instance.context != BaseApplication.get()) {
            instance = new AppWidgetCenter(BaseApplication.get());
        }
        return instance;
    }

    // ---- styles and stores ----

    public synchronized JsonParams getWidgetStyle(String serialId) {
        // A null id gets a fresh empty style that is neither cached nor saved.
        if (serialId == null) {
            return new JsonParams();
        }
        JsonParams style = styles.get(serialId);
        if (style == null) {
            // Read from preferences once, then served from the cache, so edits to the returned
            // object are seen by later callers before any save.
            style = new JsonParams(prefs.getString("style_" + serialId, null));
            styles.put(serialId, style);
        }
        return style;
    }

    public synchronized void setWidgetStyle(String serialId, JsonParams style) {
        if (serialId == null) {
            return;
        }
        styles.put(serialId, style);
        // The cache is updated first, so reads in this process see the new style even though
        // apply() writes asynchronously.
        prefs.edit().putString("style_" + serialId, style.toString()).apply();
    }

    public DataStores getDataStore() {
        return dataStores;
    }

    public WidgetGlobalStore getWidgetGlobalStore() {
        return globalStore;
    }

    public ComponentAdapter getComponentAdapter() {
        return componentAdapter;
    }

    // ---- widgets and kinds ----

    /** The widget with this serial id; a 2x2 one without a kind is made if it is new. */
    public synchronized WidgetInfo getWidgetInfo(String serialId) {
        WidgetInfo info = widgets.get(serialId);
        // An unknown id is inserted, so merely asking for it makes it appear in getWidgets and
        // boundSerialIds.
        if (info == null) {
            info = new WidgetInfo(serialId, new WidgetSize(2, 2), null);
            widgets.put(serialId, info);
        }
        return info;
    }

    /** Adds a widget and registers its kind; its files dir is prepared on a background thread. */
    public synchronized void addWidget(WidgetInfo info) {
        // Replaces any widget already held under the same id.
        widgets.put(info.id, info);
        if (info.provider != null) {
            // The kind is registered under the provider's own class through EntryVisitor, whose
            // callback is onWidgetEntry.
            EntryVisitor.visit(Collections.singletonMap(info.provider.getClass(), info.provider),
                    new DialogActionHandler(0));
        }
        // The files dir is created off the calling thread by onRunWithInfo.
        WidgetExecutor.INSTANCE.pool.execute(new ImageTaskRunnable(info, 0));
    }

    public synchronized List<WidgetInfo> getWidgets() {
        // A copy, so callers can iterate it without holding the center's lock.
        return new ArrayList<>(widgets.values());
    }

    /** Records that the home-screen widget systemWidgetId shows serialId. */
    public void bindWidget(int systemWidgetId, String serialId) {
        // A system id holds one serial id and rebinding overwrites it, while one serial id may be
        // bound to many system ids.
        prefs.edit().putString("bind_" + systemWidgetId, serialId).apply();
    }

    public String getSerialId(int systemWidgetId) {
        return prefs.getString("bind_" + systemWidgetId, null);
    }

    public List<Integer> getSystemWidgetIds(String serialId) {
        List<Integer> ids = new ArrayList<>();
        // Scans every preference on each call; substring(5) drops the "bind_" prefix, so key
        // "bind_42" yields 42.
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getKey().startsWith("bind_") && serialId.equals(e.getValue())) {
                ids.add(Integer.parseInt(e.getKey().substring(5)));
            }
        }
        return ids;
    }

    // ---- refresh ----

    /** Asks the home screen to redraw the widget with this system id. */
    public void notifyWidget(int systemWidgetId) {
        // The broadcast goes out at once on the calling thread; observers are told only when the
        // system id is bound.
        sendUpdate(systemWidgetId);
        String serialId = getSerialId(systemWidgetId);
        if (serialId != null) {
            changed(serialId);
        }
    }

    public void notifyWidget(String serialId) {
        notifyWidget(serialId, false);
    }

    /** Refreshes every home-screen copy of serialId; now, or batched with others shortly after. */
    public void notifyWidget(String serialId, boolean now) {
        if (serialId == null) {
            return;
        }
        synchronized (this) {
            // The id is queued even for an immediate refresh, so the flush that follows also sends
            // every other id waiting in the batch.
            pending.add(serialId);
            if (!now) {
                if (!flushScheduled) {
                    flushScheduled = true;
                    // Only the first call in a window posts the flush; later calls just add to
                    // pending.
                    BaseApplication.postDelayed(new ViewTaskRunnable(this, 0), BATCH_DELAY_MS);
                }
                return;
            }
        }
        // Runs outside the lock; flushPending takes the lock only to copy and clear pending.
        flushPending();
    }

    /** Refreshes all bound widgets every periodMs, in place of the period before (0 stops). */
    public void setRefreshPeriod(long periodMs) {
        refreshPeriodMs = periodMs;
        // Cancelling first keeps at most one refreshTask queued, so repeated calls do not stack; a
        // period of zero or below only cancels.
        BaseApplication.removeCallbacks(refreshTask);
        if (periodMs > 0) {
            BaseApplication.postDelayed(refreshTask, periodMs);
        }
    }

    /** Passes an app-wide event to every widget kind, then redraws all widgets. */
    public void onWidgetEvent(String action, Bundle extras) {
        List<SDKWidget> all;
        synchronized (this) {
            // Kinds are copied under the lock and then called outside it.
            all = new ArrayList<>(kinds.values());
        }
        for (SDKWidget kind : all) {
            kind.onWidgetEvent(action, extras);
        }
        // Every bound or known serial id is refreshed immediately on the main thread through
        // onRunWithList.
        BaseApplication.runOnUiThread(new ListTaskRunnable(0, this, boundSerialIds()));
    }

    /**
     * The union of serial ids bound in preferences and ids held in widgets, with no duplicates and
     * bound ones first.
     */
    private List<String> boundSerialIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getKey().startsWith("bind_") && e.getValue() != null) {
                ids.add(e.getValue().toString());
            }
        }
        synchronized (this) {
            ids.addAll(widgets.keySet());
        }
        return new ArrayList<>(ids);
    }

    private void flushPending() {
        List<String> batch;
        synchronized (this) {
            // Copying, clearing and resetting the flag under one lock means an id added after this
            // point starts a new batch and a new post.
            batch = new ArrayList<>(pending);
            pending.clear();
            flushScheduled = false;
        }
        for (String serialId : batch) {
            // A serial id with no bound system id sends nothing but still reaches the observers.
            for (int id : getSystemWidgetIds(serialId)) {
                sendUpdate(id);
            }
            changed(serialId);
        }
    }

    /** Tells the observers of serialId; each id reaches them, where postValue would keep only the last. */
    private void changed(String serialId) {
        BaseApplication.runOnUiThread(() -> widgetChanged.setValue(serialId));
    }

    private void sendUpdate(int systemWidgetId) {
        // Ids of zero or below are ignored, including AppWidgetManager.INVALID_APPWIDGET_ID, which
        // is 0.
        if (systemWidgetId <= 0) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{systemWidgetId});
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(systemWidgetId);
        // An explicit component is used when the system knows the id; otherwise delivery is
        // limited to this app's package.
        if (info != null) {
            intent.setComponent(info.provider);
        } else {
            intent.setPackage(context.getPackageName());
        }
        context.sendBroadcast(intent);
    }

    // ---- bodies of the posted runnables ----

    /** ListTaskRunnable 0: refresh each serial id of the list now. */
    public static void onRunWithList(AppWidgetCenter center, List list) {
        // Each element is refreshed by its string form, immediately and not batched.
        for (Object serialId : list) {
            center.notifyWidget(String.valueOf(serialId), true);
        }
    }

    /** ViewTaskRunnable 0: the batch delay is over. */
    public static void onDelayedRun(AppWidgetCenter center) {
        center.flushPending();
    }

    /** BackgroundTask 0: periodic refresh of every widget, then the next one is scheduled. */
    public static void onScheduledRun(AppWidgetCenter center) {
        onRunWithList(center, center.boundSerialIds());
        // Reposting from inside the task makes the refresh repeat; if the period was set to 0
        // meanwhile, nothing is reposted.
        center.setRefreshPeriod(center.refreshPeriodMs);
    }

    /** DispatchRunnable 0: refresh one widget by serial id. */
    public static void onRunWithName(AppWidgetCenter center, String serialId) {
        center.notifyWidget(serialId, true);
    }

    /** ImageTaskRunnable 0: make a new widget's files dir. */
    public static void onRunWithInfo(WidgetInfo info) {
        // Called only for the directory it creates; the returned File is dropped.
        info.getWidgetFilesDir();
    }

    /** EntryVisitor callback: registers one widget kind. */
    public static void onWidgetEntry(Class clazz, SDKWidget widget) {
        AppWidgetCenter center = get();
        synchronized (center) {
            // A later kind of the same class replaces the earlier one.
            center.kinds.put(clazz, widget);
        }
    }

    /** Data stores by serial id. */
    public final class DataStores {
        /**
         * One store per serial id, made on first request and kept for as long as the center lives.
         */
        private final Map<String, WidgetDataStore> stores = new HashMap<>();

        public synchronized WidgetDataStore getStore(String serialId) {
            WidgetDataStore store = stores.get(serialId);
            if (store == null) {
                store = new WidgetDataStore(context, serialId);
                stores.put(serialId, store);
            }
            return store;
        }
    }

    /** Fills in a render's pixel size from the widget's grid size. */
    public final class ComponentAdapter {
        private static final int CELL_DP = 74;

        public void attach(WidgetRenderParams params) {
            // A set point or a missing size is left alone; for example, a 2x2 widget at density 3
            // gets round(2*74*3) = 444 px on each side.
            if (params.point == null && params.size != null) {
                float density = params.context.getResources().getDisplayMetrics().density;
                params.point = new Point(Math.round(params.size.cols * CELL_DP * density),
                        Math.round(params.size.rows * CELL_DP * density));
            }
        }
    }
}
