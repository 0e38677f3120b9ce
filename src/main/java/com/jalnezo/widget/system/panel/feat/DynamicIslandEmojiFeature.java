/*
 * Builds a horizontal row of emoji choices plus a "none" option and keeps the style key
 * dynamic_island_emoji in step with the selection. Each emoji view carries its emoji as its tag.
 * select() marks the view whose tag matches and stores the value. The empty string means no emoji,
 * so no view is marked. Tapping the current emoji clears it, and so does the none option.
 */
package com.jalnezo.widget.system.panel.feat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;
import unnamed.JsonParams;
import unnamed.SwitchClickListener;

/** Emoji of the dynamic-island panel (style key dynamic_island_emoji; empty = none). */
public class DynamicIslandEmojiFeature extends AbsVBFeature {
    public static final String[] EMOJIS = {"😀", "😎", "🥰", "🤔", "😴", "🔥"};
    /**
     * Filled in onCreateView; select walks this list to move the selected state.
     */
    public final java.util.List<TextView> emojiViews = new java.util.ArrayList<>();

    public DynamicIslandEmojiFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        // A missing key defaults to the empty string, which matches no emoji, so nothing starts
        // selected.
        String current = getStyle().get("", String.class, "dynamic_island_emoji");
        for (String emoji : EMOJIS) {
            TextView tv = new TextView(getContext());
            tv.setPadding(24, 24, 24, 24);
            tv.setText(emoji);
            tv.setTag(emoji);
            tv.setSelected(emoji.equals(current));
            tv.setOnClickListener(new SwitchClickListener(3, getStyle(), this));
            emojiViews.add(tv);
            row.addView(tv);
        }
        TextView noneTv = new TextView(getContext());
        noneTv.setPadding(24, 24, 24, 24);
        noneTv.setText("无");
        noneTv.setOnClickListener(new ClickDispatcher(this, 10));
        row.addView(noneTv);
        return row;
    }

    public void select(String emoji) {
        for (TextView tv : emojiViews) {
            // With emoji "" every comparison is false, so all views are deselected.
            tv.setSelected(tv.getTag().equals(emoji));
        }
        notifyStyle("dynamic_island_emoji", emoji);
    }

    /** An emoji was tapped: picks it, or unpicks it when it is the current one. */
    public static void onEmojiClick(JsonParams style, DynamicIslandEmojiFeature feature, View view) {
        String emoji = view.getTag().toString();
        String current = style.get("", String.class, "dynamic_island_emoji");
        // Example: when "🔥" is stored, a tap on 🔥 stores "" and a tap on 😀 stores "😀".
        feature.select(emoji.equals(current) ? "" : emoji);
    }

    /** The "none" option: shows no emoji. */
    public static void onViewClick(DynamicIslandEmojiFeature feature, View view) {
        feature.select("");
    }
}
