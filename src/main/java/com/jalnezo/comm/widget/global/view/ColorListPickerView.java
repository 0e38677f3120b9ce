/*
 * Shows the fixed PRESETS as colour cells in a horizontal RecyclerView; taps come back through a
 * DispatchingCallback and are reported to listener. The three interfaces share one method, so
 * either a Callback or an OnColorPickListener can be set as listener. OnColorPickListener forwards
 * onColorChanged to onColorPick.
 */
package com.jalnezo.comm.widget.global.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ColorItem;
import unnamed.DispatchingCallback;
import unnamed.ItemAdapter;

/** A horizontal row of preset colours; a tap reports the colour to {@link #listener}. */
public class ColorListPickerView extends RecyclerView {

    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    /** The routers' name for the same callback. */
    public interface Callback extends OnColorChangeListener {
    }

    /** The same callback under the dialogs' method name. */
    public interface OnColorPickListener extends OnColorChangeListener {
        void onColorPick(int color);

        @Override
        default void onColorChanged(int color) {
            onColorPick(color);
        }
    }

    /**
     * Cells appear in this order, one ColorItem per string.
     */
    public static final String[] PRESETS = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#8BC34A", "#FFEB3B", "#FF9800", "#795548",
            "#9E9E9E"};

    /**
     * Assigned by the owner after construction, as TemplateColorFeature does.
     */
    public OnColorChangeListener listener;

    public ColorListPickerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // 28dp cells, truncated rather than rounded as FeatureViews.dp does.
        int cell = (int) (28 * context.getResources().getDisplayMetrics().density);
        ItemAdapter adapter = new ItemAdapter(cell, new DispatchingCallback(this, 3));
        ArrayList<ColorItem> items = new ArrayList<>();
        for (String c : PRESETS) {
            items.add(new ColorItem(c));
        }
        adapter.setItems(items);
        setAdapter(adapter);
    }
}
