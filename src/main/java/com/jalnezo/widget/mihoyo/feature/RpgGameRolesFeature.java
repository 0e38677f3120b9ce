/*
 * Reuses MihoyoGameRolesFeature with the title "星穹铁道角色", the key rpg_game_role and
 * RpgChooseGameRoleActivity as the picker. onViewClick forwards to the inherited onRolesClick,
 * which launches that picker and stores its "role" result under rpg_game_role.
 */
package com.jalnezo.widget.mihoyo.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

import unnamed.ClickDispatcher;

/** The game role the widget shows, picked on RpgChooseGameRoleActivity ("rpg_game_role", JSON). */
public class RpgGameRolesFeature extends MihoyoGameRolesFeature {
    public static final String KEY = "rpg_game_role";

    public RpgGameRolesFeature(CommDesignFragment fragment) {
        super(fragment, "星穹铁道角色", KEY, RpgChooseGameRoleActivity.class, f -> new ClickDispatcher(f, 19));
    }

    public static void onViewClick(RpgGameRolesFeature feature, View view) {
        onRolesClick(feature, view);
    }
}
