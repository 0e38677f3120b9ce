/*
 * A settings row whose value is a game role stored as JSON under its style key. A tap opens the
 * picker activity for a result, and a RESULT_OK "role" extra is written back through notifyStyle.
 * value() turns the stored JSON into the row's label. The protected constructor lets a subclass
 * change the title, key, picker class and click listener while keeping value and onRolesClick.
 */
package com.jalnezo.widget.mihoyo.feature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;

import java.util.function.Function;

import unnamed.DialogClickRouter;

/**
 * The game role the widget shows, picked on GenshinChooseGameRoleActivity ("game_role", JSON);
 * RpgGameRolesFeature is the same with its own title, key and picker.
 */
public class MihoyoGameRolesFeature extends ClickRowFeature {
    public static final String KEY = "game_role";
    /**
     * Activity class that onRolesClick starts; it is fixed for each instance by the constructor.
     */
    private final Class<?> picker;

    public MihoyoGameRolesFeature(CommDesignFragment fragment) {
        this(fragment, "原神角色", KEY, GenshinChooseGameRoleActivity.class, f -> new DialogClickRouter(f, 13));
    }

    protected MihoyoGameRolesFeature(CommDesignFragment fragment, String title, String key, Class<?> picker,
                                     Function<ClickRowFeature, View.OnClickListener> listener) {
        super(fragment, title, key, "", listener);
        this.picker = picker;
    }

    @Override
    protected String value() {
        // Gson gives null for a null or empty string, so an unset value shows "未选择". For example,
        // {"nickname":"A","gameUid":"1"} shows "A 1".
        GameRoleList.Role role = new Gson().fromJson(super.value(), GameRoleList.Role.class);
        return role == null ? "未选择" : role.nickname + " " + role.gameUid;
    }

    public static void onRolesClick(MihoyoGameRolesFeature feature, View view) {
        feature.getSuperFragment().launchWithResult(new Intent(feature.getContext(), feature.picker), (code, data) -> {
            // Only RESULT_OK with data writes a value; a cancelled picker leaves the stored role
            // as it was.
            if ((Integer) code == Activity.RESULT_OK && data != null) {
                feature.notifyStyle(feature.key, ((Intent) data).getStringExtra("role"));
            }
        });
    }
}
