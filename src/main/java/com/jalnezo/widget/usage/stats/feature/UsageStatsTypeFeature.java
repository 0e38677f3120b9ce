/*
 * Defines the app-choice row of the usage widget's design screen. It passes a label, the style key
 * usage_stats_pkg, an empty default, and a factory that builds a ClickRouter with 16 as the row's
 * click listener.
 */
package com.jalnezo.widget.usage.stats.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ClickRouter;

/**
 * The app whose usage the widget shows (usage_stats_pkg). ClickRouter's default branch opens the
 * app list once usage access is granted, or asks for it first.
 */
public class UsageStatsTypeFeature extends ClickRowFeature {

    public UsageStatsTypeFeature(CommDesignFragment fragment) {
        super(fragment, "统计应用", "usage_stats_pkg", "", f -> new ClickRouter(f, 16));
    }
}
