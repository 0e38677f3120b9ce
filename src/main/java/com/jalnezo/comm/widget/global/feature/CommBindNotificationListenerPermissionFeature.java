/*
 * Shows a single settings row whose "去授权" button hands its click, with this feature, to a
 * ViewClickDispatcher2 of kind 4; the row reads and writes no style key of its own.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher2;

/** Asks for notification-listener access in system settings (ViewClickDispatcher2 4, PermissionCallback 1). */
public class CommBindNotificationListenerPermissionFeature extends AbsVBFeature {

    public CommBindNotificationListenerPermissionFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return row(inflater, parent, "通知使用权", "去授权", new ViewClickDispatcher2(this, 4));
    }
}
