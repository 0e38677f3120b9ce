/*
 * A widget kind that shows a picked bluetooth device's name and last known battery level. The
 * first draw of each widget id creates a separate instance tied to that id and registers its
 * receiver on the application context. Each broadcast then updates the shared LEVELS map and
 * requests a batched refresh of that id, and the redraw reads LEVELS again. The instance that
 * draws the previews registers nothing itself.
 */
package com.jalnezo.widget.battery;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.WidgetRenderParams;

/**
 * Bluetooth battery widget: it listens for bluetooth connection and battery broadcasts and
 * redraws itself on each one.
 */
public class BluetoothBatteryWidget implements SDKWidget {
    /** Hidden framework action sent when a headset reports a new battery level. */
    public static final String ACTION_BATTERY_LEVEL_CHANGED = "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED";

    public final Context context;
    public final String serialId;
    /** The last battery level each device (by address) reported. */
    public static final Map<String, Integer> LEVELS = new ConcurrentHashMap<>();
    /**
     * Widget ids that already have a listening instance; add() fails for a repeat, so each id
     * registers once per process even when draws run concurrently.
     */
    private static final Set<String> LISTENING = ConcurrentHashMap.newKeySet();
    /**
     * One receiver per instance, tied to this instance's serialId.
     */
    public final BatteryLevelReceiver broadcastCall = new BatteryLevelReceiver(this);

    public BluetoothBatteryWidget(Context context, String serialId) {
        // The application context is kept, so the registered receiver does not hold the caller's
        // context.
        this.context = context.getApplicationContext();
        this.serialId = serialId;
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(ACTION_BATTERY_LEVEL_CHANGED);
        context.registerReceiver(broadcastCall, filter);
    }

    /** The picked device and its battery level; from the first draw on, the widget listens for changes. */
    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        if (LISTENING.add(params.widgetId)) new BluetoothBatteryWidget(params.context, params.widgetId).register();
        // A device that has not reported since the process started has no entry, so no percentage
        // is shown.
        Integer level = LEVELS.get(params.preferences.get("", String.class, CommPickBluetoothFeature.ADDRESS_KEY));
        String name = params.preferences.get("", String.class, CommPickBluetoothFeature.NAME_KEY);
        // Without a picked name, the catalog title is shown and the level skipped; for example,
        // name "Buds" with level 80 gives "Buds\n80%".
        return PlainWidget.text(params, name.isEmpty() ? WidgetCatalog.title(this) : name + (level == null ? "" : "\n" + level + "%"));
    }

    /** Redraws the widget so it reads the current battery levels. */
    public void update() {
        // Batched, so a burst of broadcasts within one 200 ms window leads to a single redraw.
        AppWidgetCenter.get().notifyWidget(serialId, false);
    }
}
