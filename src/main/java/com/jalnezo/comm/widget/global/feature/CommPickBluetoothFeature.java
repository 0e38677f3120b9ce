/*
 * Binds a widget to one paired Bluetooth device and stores its address and display name together.
 * pickBluetoothDevice lists the bonded devices in a dialog and passes the chosen one to setDevice.
 * setDevice writes both keys in one notify, and the Map override then shows the stored name.
 * hasBluetoothPermission is static and is shared with CommBluetoothPermissionFeature.
 */
package com.jalnezo.comm.widget.global.feature;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.DispatchClickListener;

/**
 * A paired Bluetooth device under "bluetooth_address" / "bluetooth_name": "选择" lists the paired
 * devices (DispatchClickListener 6), "清除" empties both keys (ClickDispatcher2 4).
 */
public class CommPickBluetoothFeature extends AbsVBFeature {
    public static final String ADDRESS_KEY = "bluetooth_address";
    public static final String NAME_KEY = "bluetooth_name";

    public CommPickBluetoothFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static boolean hasBluetoothPermission(Context context) {
        // From API 31 the runtime permission BLUETOOTH_CONNECT guards paired-device access; older
        // releases use the install-time BLUETOOTH permission.
        String permission = Build.VERSION.SDK_INT >= 31 ? Manifest.permission.BLUETOOTH_CONNECT : Manifest.permission.BLUETOOTH;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    public void pickBluetoothDevice() {
        // getDefaultAdapter returns null on hardware without Bluetooth, which ends in the empty
        // case and the toast.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Copies the bonded Set into a list, so a dialog position and a names index refer to the
        // same device.
        List<BluetoothDevice> devices = adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getBondedDevices());
        if (devices.isEmpty()) {
            toast("没有已配对的蓝牙设备");
            return;
        }
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            String name = devices.get(i).getName();
            // getName may return null; the address stands in so every dialog item has text.
            names[i] = name == null ? devices.get(i).getAddress() : name;
        }
        new AlertDialog.Builder(getContext())
                .setTitle("选择蓝牙设备")
                .setItems(names, (dialog, which) -> setDevice(devices.get(which).getAddress(), names[which]))
                .show();
    }

    public void setDevice(String address, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(ADDRESS_KEY, address);
        map.put(NAME_KEY, name);
        // Both keys go in one map, so they change in a single notify and never get out of step.
        notifyStyle(map);
    }

    @Override
    public void notifyStyle(java.util.Map<String, ?> values) {
        super.notifyStyle(values);
        // Refreshes the shown name after any multi-key notify; an unset name shows empty.
        setValue(getStyle().get("", String.class, NAME_KEY));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The first value comes straight from the style, because no notify has run yet.
        View row = row(inflater, parent, "蓝牙设备", getStyle().get("", String.class, NAME_KEY), null);
        FeatureViews.addButton(row, "选择", new DispatchClickListener(this, 6));
        FeatureViews.addButton(row, "清除", new ClickDispatcher2(this, 4));
        return row;
    }
}
