/*
 * Keeps a match score for two names in the widget's style and redraws the widget. schedule() posts
 * an ActionRunnable for this widget with a 300 ms delay. runTask reads the partner and own name
 * from the stored style, stores the score (or removes it when no partner is set), saves the style
 * and notifies the widget. The preview shows the two names with the stored score, or the catalog
 * title while both names are empty.
 */
package com.jalnezo.widget.love;

import android.view.View;

import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.xxxlin.core.BaseApplication;

import unnamed.ActionRunnable;
import unnamed.JsonParams;
import unnamed.WidgetRenderParams;

/**
 * Red-heart match widget: computes a match score (0-100) for the user and the picked partner and
 * redraws. The score depends only on the two names.
 */
public class RedHeartMatchWidget implements SDKWidget {
    public static final String KEY_SCORE = "match_score";
    public static final String KEY_SELF = "love_self";

    public final String serialId;

    public RedHeartMatchWidget(String serialId) {
        this.serialId = serialId;
    }

    /** Runs the match a moment later on the main thread (ActionRunnable 8). */
    public void schedule() {
        BaseApplication.postDelayed(new ActionRunnable(this, 8), 300);
    }

    /** The two names and their match score. */
    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        JsonParams style = params.preferences;
        String self = style.get("", String.class, KEY_SELF), partner = style.get("", String.class, PickUserFeature.KEY);
        return PlainWidget.text(params, self.isEmpty() && partner.isEmpty() ? WidgetCatalog.title(this)
                : self + " \u2764 " + partner + "\n" + style.get("", String.class, KEY_SCORE));
    }

    public static int score(String self, String partner) {
        // floorMod keeps the result from 0 to 100 even for a negative hash: a hash of -5 gives 96,
        // and a hash of 205 gives 3. Because the names are joined in order, swapping them can
        // change the score.
        return Math.floorMod((self + "\u2764" + partner).hashCode(), 101);
    }

    public static void runTask(RedHeartMatchWidget widget) {
        JsonParams style = AppWidgetCenter.get().getWidgetStyle(widget.serialId);
        String partner = style.get("", String.class, PickUserFeature.KEY);
        // An empty partner removes the old score, so the preview stops showing a stale number.
        if (partner.isEmpty()) {
            style.remove(KEY_SCORE);
        } else {
            style.put(KEY_SCORE, score(style.get("", String.class, KEY_SELF), partner));
        }
        // The style is saved before the notify, so the redraw reads the new score.
        AppWidgetCenter.get().setWidgetStyle(widget.serialId, style);
        AppWidgetCenter.get().notifyWidget(widget.serialId, false);
    }
}
