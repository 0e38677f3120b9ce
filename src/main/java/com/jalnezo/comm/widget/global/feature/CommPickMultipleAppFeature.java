/*
 * Stores a set of chosen apps as a JSON array string and shows how many there are. pick opens
 * MultipleAppActivity with the current list and hands the result to AppListResultCallback kind 3.
 * Every single-key notifyStyle recounts the list through getSelectedApps.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppListResultCallback;
import unnamed.JsonParams;

/**
 * Several apps under "pick_multiple_app" as a JSON array of package names. The row opens the
 * multiple-app screen with the current picks ("apps"); its result (AppListResultCallback 3)
 * stores the new list.
 */
public class CommPickMultipleAppFeature extends AbsVBFeature {
    public static final String KEY = "pick_multiple_app";

    public CommPickMultipleAppFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static List<String> getSelectedApps(JsonParams style) {
        String json = style.get("", String.class, KEY);
        // An unset key, an empty string and the literal "null" all mean no apps.
        if (json == null || json.isEmpty() || "null".equals(json)) {
            return new ArrayList<>();
        }
        try {
            // Parses with a List<String> type: ["a","b"] gives two entries, so the row shows "2
            // 个应用".
            List<String> apps = new Gson().fromJson(json, TypeToken.getParameterized(List.class, String.class).getType());
            return apps == null ? new ArrayList<>() : apps;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public void notifyStyle(String key, Object value) {
        super.notifyStyle(key, value);
        setValue(getSelectedApps(getStyle()).size() + " 个应用");
    }

    private void pick() {
        Intent intent = new Intent(getContext(), MultipleAppActivity.class)
                .putStringArrayListExtra("apps", new ArrayList<>(getSelectedApps(getStyle())));
        getSuperFragment().launchWithResult(intent, new AppListResultCallback(this, 3));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return row(inflater, parent, "选择应用", getSelectedApps(getStyle()).size() + " 个应用", v -> pick());
    }
}
