/*
 * A settings row under the key text_format whose default is the given format; subclasses pass a
 * different default and listener. The default is also kept in the public field defaultFormat.
 */
package com.jalnezo.widget.time.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import java.util.function.Function;

import unnamed.ClickDispatcher;

/**
 * Display rule of the countdown text (style key text_format, with one %d for the days); the base
 * of the other display-rule rows, each with its own default and prompt.
 */
public class TimeFormatFeature extends ClickRowFeature {
    public final String defaultFormat;

    public TimeFormatFeature(CommDesignFragment fragment) {
        this(fragment, "还有%d天", f -> new ClickDispatcher(f, 22));
    }

    protected TimeFormatFeature(CommDesignFragment fragment, String defaultFormat,
                                Function<ClickRowFeature, View.OnClickListener> listener) {
        super(fragment, "显示规则", "text_format", defaultFormat, listener);
        this.defaultFormat = defaultFormat;
    }
}
