package com.jalnezo.widget.mihoyo.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

import unnamed.ClickDispatcher;

/** The game role the widget shows, picked on RpgChooseGameRoleActivity ("rpg_game_role", JSON). */
public class RpgGameRolesFeature extends AbsVBFeature {
    public static final String KEY = "rpg_game_role";

    public RpgGameRolesFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("游戏角色");
        showRole();
        view.setOnClickListener(new ClickDispatcher(this, 19));
        return view;
    }

    private void showRole() {
        GameRoleList.Role role = new Gson().fromJson(getStyle().get("", String.class, KEY), GameRoleList.Role.class);
        setValue(role == null ? "未选择" : role.nickname + " " + role.gameUid);
    }

    public static void onViewClick(RpgGameRolesFeature feature, View view) {
        feature.getSuperFragment().launchWithResult(new Intent(feature.getContext(), RpgChooseGameRoleActivity.class),
                (code, data) -> {
                    if ((Integer) code == Activity.RESULT_OK && data != null) {
                        feature.notifyStyle(KEY, ((Intent) data).getStringExtra("role"));
                        feature.showRole();
                    }
                });
    }
}
