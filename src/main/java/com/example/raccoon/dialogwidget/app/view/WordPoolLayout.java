/*
 * A horizontal LinearLayout that setWords refills with one padded TextView per word. Each word
 * view gets its own WidgetClickListener, holding this layout and that word.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.WidgetClickListener;

/** A row of tappable words; a tap reaches {@link #onWordClickListener} (WidgetClickListener default). */
public class WordPoolLayout extends LinearLayout {
    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    public OnWordClickListener onWordClickListener;

    public WordPoolLayout(Context context) {
        this(context, null);
    }

    public WordPoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal, so all words sit on one line and do not wrap.
        setOrientation(HORIZONTAL);
    }

    public void setWords(List<String> words) {
        // Cleared first so each call shows only the new list; an empty list leaves the row empty.
        removeAllViews();
        for (String word : words) {
            TextView tv = new TextView(getContext());
            tv.setText(word);
            tv.setPadding(16, 8, 16, 8);
            // A separate listener per view carries its own word, so one tap identifies one word.
            tv.setOnClickListener(new WidgetClickListener(-1, this, word));
            addView(tv);
        }
    }
}
