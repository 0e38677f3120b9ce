/*
 * A settings row that holds the account cookie under mihoyo_cookie. Tapping the row starts
 * MihoyoLoginActivity and stores the cookie it returns. The extra "退出" text clears the cookie
 * through MihoyoLoginActivity.setCookie and empties the style value. onViewClick tells the two
 * apart only by the view tag, so any view without the "logout" tag starts a sign-in.
 */
package com.jalnezo.widget.mihoyo.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import unnamed.ClickDispatcher2;
import unnamed.ViewClickDispatcher2;

/** Signs the widget in to the game account ("mihoyo_cookie"), or out again. */
public class MihoyoLoginFeature extends ClickRowFeature {
    public static final String KEY = "mihoyo_cookie";

    public MihoyoLoginFeature(CommDesignFragment fragment) {
        super(fragment, "游戏账号", KEY, "", f -> new ViewClickDispatcher2(f, 12));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        addText(row, "退出", new ClickDispatcher2(this, 11)).setTag("logout");
        return row;
    }

    @Override
    protected String value() {
        // Only emptiness is checked, so any non-empty stored cookie counts as signed in, and the
        // cookie itself is never shown.
        return super.value().isEmpty() ? "未登录" : "已登录";
    }

    /** The row signs in; the "退出" text (tag "logout") signs out. */
    public static void onViewClick(MihoyoLoginFeature feature, View view) {
        if ("logout".equals(view.getTag())) {
            // Sign-out passes null to setCookie and then stores an empty string, which value()
            // shows as "未登录".
            MihoyoLoginActivity.setCookie(feature.getContext(), null);
            feature.notifyStyle(KEY, "");
            return;
        }
        feature.getSuperFragment().launchWithResult(new Intent(feature.getContext(), MihoyoLoginActivity.class),
                (code, data) -> {
                    // Only a RESULT_OK result with data stores the returned "cookie" extra; a
                    // cancelled login keeps the previous value.
                    if ((Integer) code == Activity.RESULT_OK && data != null) {
                        feature.notifyStyle(KEY, ((Intent) data).getStringExtra("cookie"));
                    }
                });
    }
}
