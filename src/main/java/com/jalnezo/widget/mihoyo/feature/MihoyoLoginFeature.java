package com.jalnezo.widget.mihoyo.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import unnamed.ClickDispatcher2;
import unnamed.ViewClickDispatcher2;

/** Signs the widget in to the game account ("mihoyo_cookie"), or out again. */
public class MihoyoLoginFeature extends AbsVBFeature {
    public static final String KEY = "mihoyo_cookie";

    public MihoyoLoginFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = (LinearLayout) super.onCreateView(inflater, parent);
        setTitle("游戏账号");
        showState();
        row.setOnClickListener(new ViewClickDispatcher2(this, 12));
        TextView logout = new TextView(inflater.getContext());
        logout.setText("  退出");
        logout.setTag("logout");
        logout.setOnClickListener(new ClickDispatcher2(this, 11));
        row.addView(logout);
        return row;
    }

    private void showState() {
        setValue(getStyle().get("", String.class, KEY).isEmpty() ? "未登录" : "已登录");
    }

    /** The row signs in; the "退出" text (tag "logout") signs out. */
    public static void onViewClick(MihoyoLoginFeature feature, View view) {
        if ("logout".equals(view.getTag())) {
            MihoyoLoginActivity.setCookie(feature.getContext(), null);
            feature.notifyStyle(KEY, "");
            feature.showState();
            return;
        }
        feature.getSuperFragment().launchWithResult(new Intent(feature.getContext(), MihoyoLoginActivity.class),
                (code, data) -> {
                    if ((Integer) code == Activity.RESULT_OK && data != null) {
                        feature.notifyStyle(KEY, ((Intent) data).getStringExtra("cookie"));
                        feature.showState();
                    }
                });
    }
}
