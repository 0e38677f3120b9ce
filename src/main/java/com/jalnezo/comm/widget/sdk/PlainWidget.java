package com.jalnezo.comm.widget.sdk;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import java.io.IOException;

import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;

import unnamed.JsonParams;
import unnamed.Logger;
import unnamed.WidgetRenderParams;

/** The one kind shared by the modules without a widget class of their own: their title, styled. */
public final class PlainWidget implements SDKWidget {
    public final String title;

    public PlainWidget(String title) {
        this.title = title;
    }

    @Override
    public TextView onDesignPreviewView(WidgetRenderParams params) {
        return text(params, title);
    }

    /** text on the style's background (colour, or a picked or built-in picture), in its font colour and weight. */
    public static TextView text(WidgetRenderParams params, CharSequence text) {
        JsonParams style = params.preferences;
        TextView view = new TextView(params.context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        String bg = style.get("", String.class, CommBgColorFeature.KEY);
        try {
            view.setBackground(bg.startsWith("file://") ? Drawable.createFromPath(bg.substring(7))
                    : bg.startsWith("assets://") ? Drawable.createFromStream(params.context.getAssets().open(bg.substring(9)), bg)
                    : new ColorDrawable(CommBgColorFeature.getBgColor(style, 0xFFFFFFFF)));
        } catch (IOException e) {
            Logger.e("PlainWidget", e.getMessage());
        }
        view.setTextColor(CommFontColorFeature.getFontColor(style, 0xFF000000));
        view.setTypeface(null, CommFontBoldFeature.isBold(style) ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
