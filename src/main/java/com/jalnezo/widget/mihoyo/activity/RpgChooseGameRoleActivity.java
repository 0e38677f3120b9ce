package com.jalnezo.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.widget.mihoyo.stub.GameAccountServer;

import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher2;

/** Picks one of the account's Rpg roles; returns it as JSON in the "role" extra. */
public class RpgChooseGameRoleActivity extends BaseAppActivity {
    public static final String GAME_BIZ = "hkrpg_cn";
    public RoleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        Button refresh = new Button(this);
        refresh.setText("刷新");
        refresh.setOnClickListener(new ViewClickDispatcher2(this, 16));
        root.addView(refresh);
        ValueCallbackRouter router = new ValueCallbackRouter(this, 0);
        adapter = new RoleAdapter((item, v, pos) -> router.onItemClick(item, v, pos));
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        load();
    }

    public void load() {
        String cookie = MihoyoLoginActivity.getCookie(this);
        if (cookie == null) {
            toast("请先登录");
            finish();
            return;
        }
        GameRoleList roles = GameAccountServer.getGameRoles(cookie, GAME_BIZ);
        adapter.setRoles(roles.list);
        if (roles.list.isEmpty()) {
            toast("没有找到角色");
        }
    }

    public static void onRoleSelected(RpgChooseGameRoleActivity activity, View view, GameRoleList.Role role, int position) {
        activity.setResult(RESULT_OK, new Intent().putExtra("role", new Gson().toJson(role)));
        activity.finish();
    }

    /** "刷新": reads the roles again. */
    public static void onViewClick(RpgChooseGameRoleActivity activity, View view) {
        activity.load();
    }
}
