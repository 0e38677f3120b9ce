/*
 * Picks the wooden fish's look as an index into STYLES. Each style option stores its own index,
 * and tapping the title steps to the next style and wraps around. After each change, showStyle
 * rewrites the title from the stored index; titleText is kept as a field so the handlers can
 * update it.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;
import unnamed.ClickRouter;

/** Look of the wooden fish: pick one, or tap the title to step to the next. */
public class MuYuStyleFeature extends AbsVBFeature {
    public static final String KEY = "muyu_style";
    public static final String[] STYLES = {"经典", "简约", "金色"};

    /**
     * This stays null until onCreateView runs, which is why showStyle checks it.
     */
    public TextView titleText;

    public MuYuStyleFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        titleText = new TextView(inflater.getContext());
        titleText.setOnClickListener(new ClickDispatcher(this, 15));
        titleText.setPadding(0, 0, 24, 0);
        root.addView(titleText);
        for (int i = 0; i < STYLES.length; i++) {
            TextView option = new TextView(inflater.getContext());
            option.setText(STYLES[i]);
            // The tag is the option's index, which onStyleClick reads back.
            option.setTag(i);
            option.setPadding(16, 16, 16, 16);
            option.setOnClickListener(new ClickRouter(this, 11));
            root.addView(option);
        }
        showStyle();
        return root;
    }

    private void showStyle() {
        if (titleText != null) {
            // The modulo keeps an out-of-range stored index inside the array; a stored 4 shows
            // STYLES[1], "简约".
            titleText.setText("木鱼样式：" + STYLES[getStyle().get(0, Integer.class, KEY) % STYLES.length]);
        }
    }

    /** The title: next style. */
    public static void onViewClick(MuYuStyleFeature feature, View view) {
        // With three styles, a stored 2 steps to 0, back to "经典".
        int next = (feature.getStyle().get(0, Integer.class, KEY) + 1) % STYLES.length;
        feature.notifyStyle(KEY, next);
        feature.showStyle();
    }

    /** A style option: its tag is the style index. */
    public static void onStyleClick(MuYuStyleFeature feature, View view) {
        feature.notifyStyle(KEY, (Integer) view.getTag());
        feature.showStyle();
    }
}
