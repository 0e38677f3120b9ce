package com.jalnezo.widget.love;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.xxxlin.core.BaseApplication;

import unnamed.ActionRunnable;
import unnamed.JsonParams;

/**
 * Red-heart match widget: computes a match score (0-100) for the user and the picked partner and
 * redraws. The score depends only on the two names.
 */
public class RedHeartMatchWidget {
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

    public static int score(String self, String partner) {
        return Math.floorMod((self + "\u2764" + partner).hashCode(), 101);
    }

    public static void runTask(RedHeartMatchWidget widget) {
        JsonParams style = AppWidgetCenter.get().getWidgetStyle(widget.serialId);
        String partner = style.get("", String.class, PickUserFeature.KEY);
        if (partner.isEmpty()) {
            style.remove(KEY_SCORE);
        } else {
            style.put(KEY_SCORE, score(style.get("", String.class, KEY_SELF), partner));
        }
        AppWidgetCenter.get().setWidgetStyle(widget.serialId, style);
        AppWidgetCenter.get().notifyWidget(widget.serialId, false);
    }
}
