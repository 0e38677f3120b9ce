/*
 * Static helpers shared by the feature rows: dp conversion, buttons and colour swatches appended
 * to a row, vertical stacking of a row with extra views or a horizontal list, and small style
 * chores. These cover writing a colour with its alpha key, replacing a stored file, listing and
 * creating folders, and building palette chips. addButton and addSwatch cast the row to ViewGroup,
 * so the row must be a container. The class holds no state.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorGroup;
import unnamed.ColorRegistry;

/** Small view and style helpers shared by the features of this package. */
final class FeatureViews {
    /**
     * Not instantiable; only the static methods are used.
     */
    private FeatureViews() {
    }

    static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 1.75 is 17.5, and adding 0.5 before
        // truncating gives 18 rather than 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Appends a text button to a row (A's shared row is a horizontal LinearLayout). */
    static TextView addButton(View row, String text, View.OnClickListener listener) {
        Context context = row.getContext();
        TextView button = new TextView(context);
        button.setText(text);
        int pad = dp(context, 8);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        ((ViewGroup) row).addView(button);
        return button;
    }

    /** A round colour swatch appended to a row. */
    static View addSwatch(View row, int color, View.OnClickListener listener) {
        Context context = row.getContext();
        View swatch = new View(context);
        // A 24dp square with 8dp margins on each side.
        int size = dp(context, 24);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(dp(context, 8), 0, dp(context, 8), 0);
        swatch.setLayoutParams(lp);
        // Painted before the listener is attached; paintSwatch can repaint the same view later.
        paintSwatch(swatch, color);
        swatch.setOnClickListener(listener);
        ((ViewGroup) row).addView(swatch);
        return swatch;
    }

    static void paintSwatch(View swatch, int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // A 1px light grey ring outlines the oval whatever its fill colour.
        circle.setStroke(1, Color.LTGRAY);
        swatch.setBackground(circle);
    }

    /** The row on top, the extra views below it. */
    static LinearLayout stack(View row, View... below) {
        LinearLayout column = new LinearLayout(row.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(row);
        // Extra views go below in argument order; with none, the column holds only the row.
        for (View v : below) {
            column.addView(v);
        }
        return column;
    }

    /** The row with a horizontal list of the adapter's items below it. */
    static LinearLayout stackList(View row, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(row.getContext());
        // A horizontal layout that is not reversed, so items run left to right in adapter order.
        list.setLayoutManager(new LinearLayoutManager(row.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return stack(row, list);
    }

    /**
     * A colour and its alpha key in one update. The alpha is stored as 0 or 255 only, as the
     * template colour routers do: 0 when the colour's alpha byte is 0, else 255.
     */
    static HashMap<String, Object> colorEntry(String key, String alphaKey, int color) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, color);
        // Example: 0x80FF0000 has alpha 0x80 and stores 255, while 0x00FF0000 stores 0, so any
        // partial alpha is recorded as fully opaque.
        map.put(alphaKey, Color.alpha(color) == 0 ? 0 : 255);
        return map;
    }

    /** The name of the file at path, "" for no path. */
    static String fileName(String path) {
        // path must not be null; callers pass the "" default from the style.
        return path.isEmpty() ? "" : new File(path).getName();
    }

    /** Stores file's path under key, deletes the file stored there before and shows the new name. */
    static void replaceFile(AbsVBFeature feature, String key, File file) {
        // The old path is read before the new one is written, or it would be lost.
        String old = feature.getStyle().get("", String.class, key);
        feature.notifyStyle(key, file.getAbsolutePath());
        // Skips deleting when nothing was stored before, and when the same file is chosen again,
        // since that would delete the new file itself.
        if (!old.isEmpty() && !old.equals(file.getAbsolutePath())) {
            new File(old).delete();
        }
        feature.setValue(file.getName());
    }

    /** The files in dir, newest first. */
    static List<File> files(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is missing or unreadable, which yields an empty list.
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Comparing b before a sorts by modification time, newest first; List.sort is stable, so
        // ties keep the listing order.
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    static File dir(File parent, String name) {
        File dir = new File(parent, name);
        // Creates any missing parents too, and the File is returned either way.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** One swatch per palette of ColorRegistry, tagged with the palette key, in a scrolling row. */
    static View paletteChips(Context context, View.OnClickListener listener) {
        LinearLayout chips = new LinearLayout(context);
        int pad = dp(context, 16);
        chips.setPadding(pad, 0, pad, dp(context, 8));
        // One chip per entry of ColorRegistry.colorGroups, in that map's iteration order.
        for (ColorGroup group : ColorRegistry.colorGroups.values()) {
            LinearLayout chip = new LinearLayout(context);
            // The tag lets the single shared listener tell which palette was tapped.
            chip.setTag(group.name);
            chip.setOnClickListener(listener);
            chip.setPadding(dp(context, 4), dp(context, 4), dp(context, 4), dp(context, 4));
            // The chip background comes from item 9, so every group needs at least ten items whose
            // values Color.parseColor accepts, or this throws.
            chip.setBackgroundColor(Color.parseColor(group.items.get(9).value));
            // Items 2 to 7 inclusive give six small cells per chip.
            for (int i = 2; i <= 7; i++) {
                View cell = new View(context);
                // 10dp cells with 1px margins.
                int size = dp(context, 10);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(1, 1, 1, 1);
                cell.setBackgroundColor(Color.parseColor(group.items.get(i).value));
                chip.addView(cell, lp);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, dp(context, 8), 0);
            chips.addView(chip, lp);
        }
        // Scrolls sideways when the chips are wider than the screen.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(chips);
        return scroll;
    }
}
