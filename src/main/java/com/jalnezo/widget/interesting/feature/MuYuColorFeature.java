/*
 * Chooses the wooden fish's colour, stored as an ARGB int under "muyu_color". The row holds preset
 * swatches, a "自定义" label that opens a colour picker seeded with the current colour, and a "重置"
 * label that removes the key. Swatch taps end in onColorPick, and getColor is the reader that
 * falls back to DEFAULT_COLOR when nothing is stored.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;
import unnamed.ColorPickerDialog;
import unnamed.DelegatingDialogListener;
import unnamed.DispatchClickListener;
import unnamed.FeatureClickListener;
import unnamed.JsonParams;

/** Colour of the wooden fish: preset swatches, a picker ("自定义") and reset. */
public class MuYuColorFeature extends AbsVBFeature {
    public static final String KEY = "muyu_color";
    public static final int DEFAULT_COLOR = 0xFF8D6E63;
    /**
     * The first preset equals DEFAULT_COLOR, so picking it stores the same colour a reset shows.
     */
    public static final int[] PRESETS = {0xFF8D6E63, 0xFFFFC107, 0xFF212121, 0xFFE53935};

    public MuYuColorFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public static int getColor(JsonParams style) {
        return style.get(DEFAULT_COLOR, Integer.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        // Swatches are 32 dp, which is 64 pixels square on a density of 2.0. The margins below
        // stay in raw pixels.
        int size = (int) (32 * inflater.getContext().getResources().getDisplayMetrics().density);
        for (int color : PRESETS) {
            View swatch = new View(inflater.getContext());
            swatch.setBackgroundColor(color);
            // The tag carries the colour for the swatch click handler, so one listener type serves
            // every swatch.
            swatch.setTag(color);
            swatch.setOnClickListener(new ClickRouter(this, 10));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(8, 8, 8, 8);
            root.addView(swatch, lp);
        }
        TextView custom = new TextView(inflater.getContext());
        custom.setText("自定义");
        custom.setPadding(16, 0, 16, 0);
        custom.setOnClickListener(new FeatureClickListener(6, this, getStyle()));
        root.addView(custom);
        TextView reset = new TextView(inflater.getContext());
        reset.setText("重置");
        reset.setOnClickListener(new DispatchClickListener(this, 15));
        root.addView(reset);
        return root;
    }

    /** "自定义": the colour picker. */
    public static void onColorClick(MuYuColorFeature feature, JsonParams style, View view) {
        // The picker opens on the current colour, or on the default when none is stored.
        new ColorPickerDialog(feature.getContext(), getColor(style), new DelegatingDialogListener(feature, 15)).show();
    }

    /** A preset swatch: its tag is the colour. */
    public static void onColorClick(MuYuColorFeature feature, View view) {
        // The tag was set from an int, so the cast unboxes it back to that colour.
        onColorPick(feature, (Integer) view.getTag());
    }

    /** "重置": back to the default colour. */
    public static void onViewClicked(MuYuColorFeature feature, View view) {
        // Removing the key, rather than writing DEFAULT_COLOR, leaves getColor to supply the
        // default.
        feature.getStyle().remove(KEY);
        feature.notifyStyle();
    }

    public static void onColorPick(MuYuColorFeature feature, int color) {
        feature.notifyStyle(KEY, color);
    }
}
