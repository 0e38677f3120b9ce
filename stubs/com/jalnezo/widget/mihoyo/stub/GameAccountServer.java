// Stand-in for the game company's account server (password login, web login page, bound game
// roles). That server is not rebuilt: this answers on this machine, so the login and role screens
// run. Any non-empty account and password sign in; each account has one role per game.
package com.jalnezo.widget.mihoyo.stub;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;

import java.util.function.Consumer;

import unnamed.Listener;

public final class GameAccountServer {
    /** Address of the web login page; the stand-in serves no page there. */
    public static String loginUrl = "http://127.0.0.1:8765/game/login";

    private GameAccountServer() {
    }

    public static String cookieFor(String account) {
        return "account_id=" + Math.abs(account.hashCode()) + "; cookie_token=stand-in-" + account;
    }

    public static void login(String account, String password, Listener listener) {
        boolean ok = account != null && !account.isEmpty() && password != null && !password.isEmpty();
        listener.onLoginResult(ok ? cookieFor(account) : null);
    }

    public static void requestLoginUrl(Consumer<Object> receiver) {
        receiver.accept(loginUrl);
    }

    /** Roles of the account named in the cookie, for game "hk4e_cn" (genshin) or "hkrpg_cn". */
    public static GameRoleList getGameRoles(String cookie, String gameBiz) {
        GameRoleList roles = new GameRoleList();
        if (cookie == null || !cookie.contains("cookie_token=")) {
            return roles;
        }
        String uid = String.valueOf(100000000 + Math.abs(cookie.hashCode()) % 100000000);
        roles.list.add(new GameRoleList.Role(gameBiz, "cn_gf01", "天空岛", uid, "旅行者", 60));
        return roles;
    }
}
