/*
 * Reuses TimeFormatFeature's format row for the usage widget. It passes a default rule and a
 * factory that builds the row's click listener from the feature it is given.
 */
package com.jalnezo.widget.usage.stats.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.time.feature.TimeFormatFeature;

import unnamed.ClickDispatcher2;

/** Display rule of the usage text (style key text_format, with one %s for the time used). */
public class AppUsageStatsTextFormatFeature extends TimeFormatFeature {

    public AppUsageStatsTextFormatFeature(CommDesignFragment fragment) {
        // ClickDispatcher2 0 opens the rule dialog, handled by FormatDialogListener.
        super(fragment, "已使用%s", f -> new ClickDispatcher2(f, 0));
    }
}
