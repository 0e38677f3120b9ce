/*
 * Shows a row of palette chips as style presets; a chip click is handed, with this feature, to
 * ViewClickDispatcher2 kind 5. It uses the same paletteChips helper as the heat-map row and
 * differs only in label and dispatcher kind.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher2;

/** Network-stats style: a palette chip writes "bg", "font_color" and "heat_map_colors" (ViewClickDispatcher2 kind 5). */
public class CommNetworkStatsStyleFeature extends AbsVBFeature {

    public CommNetworkStatsStyleFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "样式", null, null);
        return FeatureViews.stack(row, FeatureViews.paletteChips(row.getContext(), new ViewClickDispatcher2(this, 5)));
    }
}
