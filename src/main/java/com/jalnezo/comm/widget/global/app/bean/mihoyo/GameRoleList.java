/*
 * Mutable holder of roles with public fields. The list starts empty rather than null, and each
 * Role can be built empty or from all six values at once.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import java.util.ArrayList;
import java.util.List;

/** The game roles bound to a game account. */
public class GameRoleList {
    public List<Role> list = new ArrayList<>();

    public static class Role {
        public String gameBiz;
        public String region;
        public String regionName;
        public String gameUid;
        public String nickname;
        public int level;

        /**
         * The empty constructor leaves every string null and level at 0.
         */
        public Role() {
        }

        public Role(String gameBiz, String region, String regionName, String gameUid, String nickname, int level) {
            this.gameBiz = gameBiz;
            this.region = region;
            this.regionName = regionName;
            this.gameUid = gameUid;
            this.nickname = nickname;
            this.level = level;
        }
    }
}
