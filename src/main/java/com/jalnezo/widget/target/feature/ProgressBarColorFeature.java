/*
 * Shows a row of colour swatches. Each swatch is an 80 by 80 view filled with one COLORS entry and
 * tagged with its hex string. The swatch that equals the stored progress_bar_color starts
 * selected. A tap clears every swatch, selects the tapped one and stores its tag. Subclasses
 * override optionListener to attach a different click listener while reusing this layout.
 */
package com.jalnezo.widget.target.feature;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher2;

/**
 * Progress-bar colour of the target widget (style key progress_bar_color, "#RRGGBB"); the time
 * widgets' ProgressBarColorFeature is the same with its own option listener.
 */
public class ProgressBarColorFeature extends AbsVBFeature {
    public static final String[] COLORS = {"#FF5722", "#4CAF50", "#2196F3", "#9C27B0", "#FFC107", "#607D8B"};
    public final List<View> options = new ArrayList<>();

    public ProgressBarColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    /** The listener of each option; it stores the option's tag as the colour. */
    protected View.OnClickListener optionListener() {
        return new ClickDispatcher2(this, 13);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        // The first colour is the default when nothing is stored. The comparison ignores case, so
        // a stored "#ff5722" still marks the first swatch.
        String current = getStyle().get(COLORS[0], String.class, "progress_bar_color");
        for (String color : COLORS) {
            View option = new View(getContext());
            option.setBackgroundColor(Color.parseColor(color));
            option.setTag(color);
            option.setSelected(color.equalsIgnoreCase(current));
            // optionListener is called once per swatch, so each option gets its own listener
            // instance.
            option.setOnClickListener(optionListener());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(80, 80);
            lp.setMargins(12, 12, 12, 12);
            row.addView(option, lp);
            // clearAllSelect walks this list, so every swatch added to the row is recorded here
            // too.
            options.add(option);
        }
        return row;
    }

    public void clearAllSelect() {
        for (View option : options) {
            option.setSelected(false);
        }
    }

    /** ClickDispatcher2 13: selects only the tapped colour and stores it. */
    public static void onViewClick(ProgressBarColorFeature feature, View view) {
        // Clearing every swatch before selecting one keeps at most one swatch selected.
        feature.clearAllSelect();
        view.setSelected(true);
        feature.notifyStyle("progress_bar_color", view.getTag().toString());
    }
}
