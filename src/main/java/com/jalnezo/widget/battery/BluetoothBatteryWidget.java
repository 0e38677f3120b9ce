package com.jalnezo.widget.battery;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * Bluetooth battery widget: it listens for bluetooth connection and battery broadcasts and
 * redraws itself on each one.
 */
public class BluetoothBatteryWidget {
    /** Hidden framework action sent when a headset reports a new battery level. */
    public static final String ACTION_BATTERY_LEVEL_CHANGED = "android.bluetooth.device.action.BATTERY_LEVEL_CHANGED";

    public final Context context;
    public final String serialId;
    public final BluetoothBatteryWidget$broadcastCall$1 broadcastCall = new BluetoothBatteryWidget$broadcastCall$1(this);

    public BluetoothBatteryWidget(Context context, String serialId) {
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

    /** Redraws the widget so it reads the current battery levels. */
    public void update() {
        AppWidgetCenter.get().notifyWidget(serialId, false);
    }
}
