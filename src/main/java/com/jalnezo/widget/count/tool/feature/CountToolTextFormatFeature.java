/*
 * Supplies the count tool's text-format row by reusing TimeFormatFeature with a counter default
 * and its own click router. With a count of 3, the default format reads "今日喝水次数：3".
 */
package com.jalnezo.widget.count.tool.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.time.feature.TimeFormatFeature;

import unnamed.DialogClickRouter;

/** The counter's display rule ("text_format", %d is the count); the prompt is FormatListener's. */
public class CountToolTextFormatFeature extends TimeFormatFeature {
    public static final String DEFAULT_FORMAT = "今日喝水次数：%d";

    public CountToolTextFormatFeature(CommDesignFragment fragment) {
        super(fragment, DEFAULT_FORMAT, f -> new DialogClickRouter(f, 7));
    }
}
