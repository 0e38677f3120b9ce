/*
 * Receives the bluetooth broadcasts BluetoothBatteryWidget registers, records any reported battery
 * level in LEVELS by device address, and always asks that widget to redraw on the main thread.
 */
package com.jalnezo.widget.battery;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xxxlin.core.BaseApplication;

import unnamed.ImageTaskRunnable;

/** The widget's broadcast receiver; the update runs on the main thread (ImageTaskRunnable 1). */
public class BatteryLevelReceiver extends BroadcastReceiver {
    public final BluetoothBatteryWidget widget;

    public BatteryLevelReceiver(BluetoothBatteryWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // -1 when the extra is absent, so such broadcasts store nothing but still trigger a
        // redraw.
        int level = intent.getIntExtra("android.bluetooth.device.extra.BATTERY_LEVEL", -1);
        if (device != null && level >= 0) BluetoothBatteryWidget.LEVELS.put(device.getAddress(), level);
        BaseApplication.runOnUiThread(new ImageTaskRunnable(widget, 1));
    }

    /**
     * Main-thread body posted by onReceive.
     */
    public static void onBroadcastRun(BluetoothBatteryWidget widget) {
        widget.update();
    }
}
