/*
 * Shows a row of palette chips for the heat-map colours; each chip click goes, with this feature,
 * to a ClickDispatcher2 of kind 3. The feature itself reads and writes no key.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher2;

/** Heat-map colours: a palette chip writes "heat_map_colors" (ClickDispatcher2 kind 3). */
public class CommHeatMapChunkColorFeature extends AbsVBFeature {

    public CommHeatMapChunkColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "热力图颜色", null, null);
        return FeatureViews.stack(row, FeatureViews.paletteChips(row.getContext(), new ClickDispatcher2(this, 3)));
    }
}
