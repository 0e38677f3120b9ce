/*
 * Fills the inherited sortable list with the express widget's stored tracking numbers, then hands
 * the final order back to the caller as a JSON string.
 */
package com.jalnezo.widget.express.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.activity.CheckSortActivity;
import com.jalnezo.widget.express.feature.ExpressNumFeature;

import unnamed.JsonParams;

/**
 * Orders the widget's tracking numbers: a tapped number moves to the top; "完成" returns the
 * order as a JSON array in the "ids" extra.
 */
public class ExpressSortActivity extends CheckSortActivity {

    @Override
    protected void load() {
        // Without a serial id there is no style to read, so the list stays empty.
        String serialId = getWidgetSerialId();
        JsonParams style = serialId == null ? null : AppWidgetCenter.get().getWidgetStyle(serialId);
        if (style != null) {
            items.addAll(ExpressNumFeature.getNums(style));
        }
    }

    @Override
    protected void save() {
        // Gson writes the list as a JSON array; two numbers give ["AB123456","CD654321"].
        setResult(RESULT_OK, new Intent().putExtra("ids", new Gson().toJson(items)));
    }
}
