// Stand-in for the game company's account server (password login, web login page, bound game
// roles). That server is not rebuilt: this answers on this machine, so the login and role screens
// run. Any non-empty account and password sign in; each account has one role per game. start(port)
// serves the web login page, which the app finds at /game/login of the system property
// "raccoon.game.server" (default http://127.0.0.1:18082).
package com.jalnezo.widget.mihoyo.stub;

import com.jalnezo.comm.widget.global.app.AccountServer;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LoginResultListener;

public final class GameAccountServer {
    public static final int DEFAULT_PORT = 18082;

    private GameAccountServer() {
    }

    public static String cookieFor(String account) {
        return "account_id=" + Math.abs(account.hashCode()) + "; cookie_token=stand-in-" + account;
    }

    public static void login(String account, String password, LoginResultListener listener) {
        boolean ok = account != null && !account.isEmpty() && password != null && !password.isEmpty();
        listener.onLoginResult(ok ? cookieFor(account) : null);
    }

    public static void requestLoginUrl(Consumer<Object> receiver) {
        receiver.accept(System.getProperty("raccoon.game.server", "http://127.0.0.1:" + DEFAULT_PORT) + "/game/login");
    }

    /** Serves the web login page; its sent form (?account=&password=, both non-empty) sets the login cookie. */
    public static HttpServer start(int port) throws IOException {
        return AccountServer.serve(port, ex -> {
            Matcher m = Pattern.compile("account=([^&]+)&password=.").matcher(String.valueOf(ex.getRequestURI().getQuery()));
            for (String c : m.find() ? cookieFor(m.group(1)).split("; ") : new String[0]) {
                ex.getResponseHeaders().add("Set-Cookie", c + "; Path=/");
            }
            byte[] page = ("<form>账号<input name=account>密码<input name=password type=password><button>登录</button></form>")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
    }

    /** Roles of the account named in the cookie, for game "hk4e_cn" (genshin) or "hkrpg_cn". */
    public static GameRoleList getGameRoles(String cookie, String gameBiz) {
        GameRoleList roles = new GameRoleList();
        if (cookie == null || !cookie.contains("cookie_token=")) {
            return roles;
        }
        String uid = String.valueOf(100000000 + Math.abs((cookie + gameBiz).hashCode()) % 100000000);
        String[] r = "hkrpg_cn".equals(gameBiz) ? new String[]{"prod_gf_cn", "星穹列车", "开拓者"} : new String[]{"cn_gf01", "天空岛", "旅行者"};
        roles.list.add(new GameRoleList.Role(gameBiz, r[0], r[1], uid, r[2], 60));
        return roles;
    }
}
