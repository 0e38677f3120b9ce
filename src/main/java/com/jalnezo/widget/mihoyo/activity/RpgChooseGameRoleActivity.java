/*
 * Specializes GenshinChooseGameRoleActivity for the game_biz "hkrpg_cn". gameBiz supplies that id,
 * and onCreateHeader puts a "刷新" button above the list and returns the callback for row taps. The
 * static onRoleSelected forwards a picked role to the inherited onRoleClick, and onViewClick
 * reloads through load.
 */
package com.jalnezo.widget.mihoyo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;

import unnamed.ItemClickCallback;
import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher2;

/** Picks one of the account's Rpg roles, with a "刷新" button; returns it as JSON in the "role" extra. */
public class RpgChooseGameRoleActivity extends GenshinChooseGameRoleActivity {
    public static final String GAME_BIZ = "hkrpg_cn";

    @Override
    protected ItemClickCallback onCreateHeader(LinearLayout root) {
        Button refresh = new Button(this);
        refresh.setText("刷新");
        refresh.setOnClickListener(new ViewClickDispatcher2(this, 16));
        root.addView(refresh);
        return new ValueCallbackRouter(this, 0)::onItemClick;
    }

    @Override
    protected String gameBiz() {
        return GAME_BIZ;
    }

    /**
     * Adds no handling of its own; what happens to the picked role is decided by the inherited
     * onRoleClick.
     */
    public static void onRoleSelected(RpgChooseGameRoleActivity activity, View view, GameRoleList.Role role, int position) {
        onRoleClick(activity, view, role, position);
    }

    /** "刷新": reads the roles again. */
    public static void onViewClick(RpgChooseGameRoleActivity activity, View view) {
        activity.load();
    }
}
