// Stand-in for the app's account server: a plain sign-in server on this machine (JDK HttpServer,
// JSON over HTTP). The app reaches it at AccountApi.baseUrl() (system property
// "raccoon.account.server", default http://127.0.0.1:18080).
package com.jalnezo.comm.widget.global.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountServer {
    public static final int DEFAULT_PORT = 18080;
    /** Seconds a phone must wait before another code is sent. */
    public static final int SEND_INTERVAL = 60;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private final Map<String, String> codes = new HashMap<>();       // phone -> last code sent
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private int usersMade; // user numbers are never reused, even after a deletion

    private static final class User {
        String userId, userNum, phone, nick, token;
        long createTime;
        final List<Map<String, Object>> logins = new ArrayList<>();
    }

    public static AccountServer start(int port) throws IOException {
        AccountServer s = new AccountServer();
        s.server = serve(port, s::handle);
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** A started HTTP server on 127.0.0.1:port handing every path to the handler (also WeatherServerStub's). */
    public static HttpServer serve(int port, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    /** Sends the JSON text with the HTTP status code. */
    public static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            JsonObject in = readBody(ex);
            out = route(ex.getRequestURI().getPath(), in);
        } catch (RuntimeException e) {
            out = answer(1, "bad request: " + e.getMessage());
        }
        reply(ex, 200, out.toString());
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream is = ex.getRequestBody()) {
            String s = new String(is.readAllBytes(), StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : gson.fromJson(s, JsonObject.class);
        }
    }

    private static String str(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject signedIn(User u, String msg) {
        JsonObject o = answer(0, msg);
        JsonObject data = new JsonObject();
        data.addProperty("userId", u.userId);
        data.addProperty("userNum", u.userNum);
        data.addProperty("phone", u.phone);
        data.addProperty("nick", u.nick);
        data.addProperty("token", u.token);
        data.addProperty("createTime", u.createTime);
        o.add("data", data);
        return o;
    }

    private synchronized JsonObject route(String path, JsonObject in) {
        switch (path) {
            case "/account/sms/send": {
                String phone = str(in, "area") + "-" + str(in, "phone");
                if (str(in, "phone").isEmpty()) return answer(1, "请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                // The code is never sent by SMS here; it only goes to standard output, so signing
                // in needs it to be read from there.
                System.out.println("account stand-in: code for " + phone + " (" + str(in, "scene") + ") is " + code);
                JsonObject o = answer(0, "验证码已发送");
                JsonObject data = new JsonObject();
                data.addProperty("sendInterval", SEND_INTERVAL);
                o.add("data", data);
                return o;
            }
            case "/account/login/phone": {
                String phone = str(in, "area") + "-" + str(in, "phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(str(in, "code"))) return answer(2, "验证码错误");
                codes.remove(phone);
                User u = usersByToken.get(str(in, "token"));
                if (u != null) { // a signed-in user binds the phone: same account, new phone
                    if (usersByPhone.containsKey(phone)) return answer(3, "该手机号已被绑定");
                    usersByPhone.values().remove(u);
                    u.phone = str(in, "phone");
                    usersByPhone.put(phone, u);
                    return signedIn(u, "手机号已绑定");
                }
                u = usersByPhone.get(phone);
                if (u == null) {
                    u = new User();
                    u.userNum = String.valueOf(10000 + usersMade++);
                    u.userId = "u" + u.userNum;
                    u.phone = str(in, "phone");
                    u.nick = "用户" + u.userNum;
                    u.createTime = System.currentTimeMillis();
                    usersByPhone.put(phone, u);
                }
                if (u.token != null) usersByToken.remove(u.token);
                u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                usersByToken.put(u.token, u);
                Map<String, Object> login = new HashMap<>();
                login.put("device", str(in, "device").isEmpty() ? null : str(in, "device"));
                login.put("time", System.currentTimeMillis());
                login.put("type", "phone");
                u.logins.add(0, login);
                return signedIn(u, "登录成功");
            }
            default:
                break;
        }
        User u = usersByToken.get(str(in, "token"));
        if (u == null) return answer(401, "未登录");
        switch (path) {
            case "/account/nick":
                u.nick = str(in, "nick");
                return answer(0, "昵称已修改");
            case "/account/delete":
                usersByToken.remove(u.token);
                usersByPhone.values().remove(u);
                return answer(0, "账号已删除");
            case "/account/login_log": {
                JsonObject o = answer(0, "ok");
                o.add("data", gson.toJsonTree(u.logins));
                return o;
            }
            default:
                return answer(404, "Unknown path " + path);
        }
    }
}
