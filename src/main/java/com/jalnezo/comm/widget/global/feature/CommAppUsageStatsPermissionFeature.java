/*
 * One fixed design row for the usage-access permission. It keeps no style value and hands the tap
 * to ViewClickDispatcher2 with this feature, so nothing here checks whether access is already
 * granted.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher2;

/** Asks for usage access in system settings (ViewClickDispatcher2 3, PermissionCallback 0). */
public class CommAppUsageStatsPermissionFeature extends AbsVBFeature {

    public CommAppUsageStatsPermissionFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return row(inflater, parent, "使用情况访问权限", "去授权", new ViewClickDispatcher2(this, 3));
    }
}
