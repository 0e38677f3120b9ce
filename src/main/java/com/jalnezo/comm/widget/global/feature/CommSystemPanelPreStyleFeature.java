/*
 * Builds a horizontally scrolling row of preset buttons, one ImageView per PRESETS entry. Each
 * view carries its three colours itself, as background tint, image tint and tag. Every button gets
 * a ClickRouter of kind 3 on this feature. Its onClick receives the clicked view, so it can read
 * those colours.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;

/**
 * Preset looks for the system panel. Each preset is an ImageView whose background tint is the
 * background, tag the font colour and image tint the button colour (read by ClickRouter kind 3).
 */
public class CommSystemPanelPreStyleFeature extends AbsVBFeature {
    /** background, font, button */
    static final String[][] PRESETS = {
            {"#FFFFFF", "#222222", "#2196F3"},
            {"#222222", "#FFFFFF", "#FFC107"},
            {"#E3F2FD", "#0D47A1", "#1976D2"},
            {"#FCE4EC", "#880E4F", "#E91E63"},
            {"#E8F5E9", "#1B5E20", "#43A047"},
    };

    public CommSystemPanelPreStyleFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "预设样式", null, null);
        LinearLayout presets = new LinearLayout(row.getContext());
        int size = FeatureViews.dp(row.getContext(), 40);
        for (String[] preset : PRESETS) {
            ImageView view = new ImageView(row.getContext());
            // A plain colour background gives the background tint something to apply to.
            view.setBackgroundColor(Color.WHITE);
            // Every PRESETS string must be in a form that Color.parseColor accepts, or building
            // the view throws IllegalArgumentException.
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(preset[0])));
            view.setImageResource(android.R.drawable.ic_media_play);
            view.setImageTintList(ColorStateList.valueOf(Color.parseColor(preset[2])));
            // The font colour has no visual slot on the button, so it is kept as the unparsed
            // string for the click handler.
            view.setTag(preset[1]);
            view.setOnClickListener(new ClickRouter(this, 3));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // The spacing is a fifth of the button size: with 40 dp buttons that is 8 dp on the
            // left and on the bottom.
            lp.setMargins(size / 5, 0, 0, size / 5);
            presets.addView(view, lp);
        }
        // The scroll view keeps every preset reachable when together they are wider than the
        // screen.
        HorizontalScrollView scroll = new HorizontalScrollView(row.getContext());
        scroll.addView(presets);
        return FeatureViews.stack(row, scroll);
    }
}
