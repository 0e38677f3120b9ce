/*
 * Shows the account's game roles in a list and returns the tapped one as JSON in the "role" extra
 * with RESULT_OK. It needs a cookie saved by MihoyoLoginActivity; without one it shows a toast and
 * finishes at once. Subclasses can add header views and a different click callback through
 * onCreateHeader, and a different game code through gameBiz().
 */
package com.jalnezo.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.widget.mihoyo.stub.GameAccountServer;

import unnamed.DelegatingDialogListener;
import unnamed.ItemClickCallback;

/**
 * Picks one of the account's Genshin roles; returns it as JSON in the "role" extra.
 * RpgChooseGameRoleActivity does the same for its game.
 */
public class GenshinChooseGameRoleActivity extends BaseAppActivity {
    public static final String GAME_BIZ = "hk4e_cn";
    public RoleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // onCreateHeader runs before the list is added to root, so any views it adds sit above the
        // list.
        adapter = new RoleAdapter(onCreateHeader(root));
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        load();
    }

    /** Adds any views above the list; returns what a tapped role goes to. */
    protected ItemClickCallback onCreateHeader(LinearLayout root) {
        return new DelegatingDialogListener(this, 0);
    }

    protected String gameBiz() {
        return GAME_BIZ;
    }

    public void load() {
        String cookie = MihoyoLoginActivity.getCookie(this);
        // With no stored cookie the activity finishes without setting a result, so the caller gets
        // RESULT_CANCELED.
        if (cookie == null) {
            toast("请先登录");
            finish();
            return;
        }
        // gameBiz() is read here, so a subclass's override decides which game's roles are
        // requested.
        GameRoleList roles = GameAccountServer.getGameRoles(cookie, gameBiz());
        adapter.setRoles(roles.list);
        // The adapter receives the list even when it is empty; the toast only explains the blank
        // screen.
        if (roles.list.isEmpty()) {
            toast("没有找到角色");
        }
    }

    public static void onRoleClick(GenshinChooseGameRoleActivity activity, View view, GameRoleList.Role role, int position) {
        // The whole role object is serialized with Gson, so the caller must parse the extra back
        // into GameRoleList.Role.
        activity.setResult(RESULT_OK, new Intent().putExtra("role", new Gson().toJson(role)));
        activity.finish();
    }
}
