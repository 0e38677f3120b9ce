/*
 * Keeps the package name of the app that a widget tap opens, and shows that app's label in the
 * row. Every single-key notifyStyle, not only for this key, also reruns showApp. showApp reads the
 * key back from the style and turns it into a label.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;
import unnamed.DispatchClickListener;

/**
 * The app a widget tap opens, under "launch_app_package_name": the row opens the app list
 * (DispatchClickListener 5, result AppListResultCallback 1), "清除" empties it (ClickDispatcher 4).
 */
public class CommLaunchAppFeature extends AbsVBFeature {
    public static final String KEY = "launch_app_package_name";

    public CommLaunchAppFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public void setPackageName(String pkg) {
        // null is stored as "", which showApp shows as "无".
        notifyStyle(KEY, pkg == null ? "" : pkg);
    }

    @Override
    public void notifyStyle(String key, Object value) {
        super.notifyStyle(key, value);
        showApp();
    }

    private void showApp() {
        String pkg = getStyle().get("", String.class, KEY);
        if (pkg.isEmpty()) {
            setValue("无");
            return;
        }
        PackageManager pm = getContext().getPackageManager();
        try {
            // Flags 0 asks only for the basic ApplicationInfo needed to get the label.
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            setValue(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            setValue(pkg);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "点击打开应用", null, new DispatchClickListener(this, 5));
        // Shows the current app once at creation, before any notify has run.
        showApp();
        FeatureViews.addButton(row, "清除", new ClickDispatcher(this, 4));
        return row;
    }
}
