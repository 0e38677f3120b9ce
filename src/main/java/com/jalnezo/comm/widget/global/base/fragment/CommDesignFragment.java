/*
 * Design screen host. onCreate resolves the widget from the ids and fills the feature list,
 * onCreateView stacks each feature's view in a scroll column, and saveStyle pushes the shared
 * style to AppWidgetCenter. It also handles asynchronous work for the features: activity results
 * keyed by generated request codes, one pending runtime-permission callback, and one pending
 * settings-screen callback that is checked again on each resume.
 */
package com.jalnezo.comm.widget.global.base.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.raccoon.dialogwidget.app.data.WidgetKinds;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.ActivityResultListener;
import unnamed.BaseWidgetDialogFragment;

/**
 * Hosts a widget's design features in a scrolling column. Features edit getStyle() and call
 * saveStyle(), which stores the style and refreshes the widget.
 */
public class CommDesignFragment extends BaseWidgetDialogFragment {
    /**
     * Fixed code for runtime permission requests; activity-result codes start at 2000, so the two
     * never meet.
     */
    private static final int PERMISSION_REQUEST = 1001;

    /**
     * -1 until onCreate; only values above 0 count as a bound system widget.
     */
    public int systemWidgetId = -1;
    public String widgetSerialId;
    public View rootView;
    public WidgetInfo widget;
    public final List<AbsVBFeature> features = new ArrayList<>();

    private final Map<Integer, ActivityResultListener> resultListeners = new HashMap<>();
    private int nextRequestCode = 2000;
    /**
     * Only one pending callback of each kind: a new request made before the old one resolves
     * replaces it.
     */
    private Runnable pendingPermission;
    private Runnable pendingAccess;
    private BooleanSupplier pendingAccessCheck;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemWidgetId = getSystemWidgetId();
        widgetSerialId = getWidgetSerialId();
        AppWidgetCenter center = AppWidgetCenter.get();
        // With no serial id, widget stays null and no rows are added below.
        if (widgetSerialId != null) {
            widget = center.getWidgetInfo(widgetSerialId);
        }
        // Binding needs both ids, and a system id counts only if it is positive.
        if (systemWidgetId > 0 && widgetSerialId != null) {
            center.bindWidget(systemWidgetId, widgetSerialId);
        }
        // Rows are added only once, and only for a known widget; its kind picks which rows.
        if (features.isEmpty() && widget != null) WidgetKinds.addRows(this, widget.kind);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout container = new LinearLayout(inflater.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = scroll;
        for (AbsVBFeature feature : features) {
            container.addView(feature.getView(container));
        }
        return scroll;
    }

    /** Stores getStyle() under the serial id and refreshes the widget. */
    public void saveStyle() {
        AppWidgetCenter center = AppWidgetCenter.get();
        center.setWidgetStyle(widgetSerialId, getStyle());
        // A bound system widget is refreshed by its system id; otherwise the serial id is used.
        if (systemWidgetId > 0) {
            center.notifyWidget(systemWidgetId);
        } else {
            center.notifyWidget(widgetSerialId, false);
        }
    }

    public void launchWithResult(Intent intent, ActivityResultListener listener) {
        // Codes count up from 2000, one per launch (2000, 2001, ...), so launches that overlap
        // keep separate listeners.
        int code = nextRequestCode++;
        resultListeners.put(code, listener);
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // remove makes each listener fire at most once; codes not issued here fall through to
        // super.
        ActivityResultListener listener = resultListeners.remove(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Runs onGranted now if every permission is held, otherwise after the user grants them. */
    public void requestPermissionsThen(String[] permissions, Runnable onGranted) {
        if (allGranted(permissions)) {
            onGranted.run();
            return;
        }
        pendingPermission = onGranted;
        requestPermissions(permissions, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        if (requestCode != PERMISSION_REQUEST) return;
        Runnable task = pendingPermission;
        pendingPermission = null;
        // An empty results array, which the system gives for an interrupted request, counts as
        // denied.
        boolean granted = results.length > 0;
        // Every entry must be granted: if one of two is denied, granted ends false and the
        // callback is dropped without notice.
        for (int r : results) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (granted && task != null) {
            task.run();
        }
    }

    /** For access granted in a settings screen: opens it and runs onGranted when we come back granted. */
    public void requestAccessThen(String settingsAction, BooleanSupplier granted, Runnable onGranted) {
        if (granted.getAsBoolean()) {
            onGranted.run();
            return;
        }
        pendingAccess = onGranted;
        pendingAccessCheck = granted;
        // The callback waits for onResume, which runs when the user comes back from the settings
        // screen.
        startActivity(new Intent(settingsAction));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are set and cleared together, so the check exists whenever pendingAccess
        // does; while access stays off, the callback stays pending for later resumes.
        if (pendingAccess != null && pendingAccessCheck.getAsBoolean()) {
            Runnable task = pendingAccess;
            // Cleared before running, so a new request made by the task is not wiped afterwards.
            pendingAccess = null;
            pendingAccessCheck = null;
            task.run();
        }
    }

    private boolean allGranted(String[] permissions) {
        // An empty array passes, so the callback runs at once.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
