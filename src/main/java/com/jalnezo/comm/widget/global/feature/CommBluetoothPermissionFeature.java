/*
 * Shows whether Bluetooth access is granted, using the same static check as
 * CommPickBluetoothFeature, and sends a row click to a ClickDispatcher of kind 2.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;

/** Asks for Bluetooth access (ClickDispatcher 2); once granted the widget is refreshed (BackgroundTask 3). */
public class CommBluetoothPermissionFeature extends AbsVBFeature {

    public CommBluetoothPermissionFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    public void notifyStyle() {
        // Every style notify also re-checks the permission, so the label follows a grant made
        // since the row was drawn.
        super.notifyStyle();
        showState();
    }

    private void showState() {
        setValue(CommPickBluetoothFeature.hasBluetoothPermission(getContext()) ? "已授权" : "未授权");
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "蓝牙权限", null, new ClickDispatcher(this, 2));
        // Sets the label once at creation, because no notify has run yet.
        showState();
        return row;
    }
}
