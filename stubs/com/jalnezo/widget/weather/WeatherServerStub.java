// Stand-in for the weather widget's two outside servers, which can't be had here: the DW city
// server (city search for DwServerFeature / WeatherCityActivity) and the Seniverse weather API
// (current weather for SeniverseFeature). Plain JDK HttpServer on this machine with a small fixed
// city table. The app reaches it at WeatherServer.baseUrl() (system property
// "raccoon.weather.server", default http://127.0.0.1:18081).
package com.jalnezo.widget.weather;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.AccountServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeatherServerStub {
    public static final int DEFAULT_PORT = 18081;
    /** cityId, cityName, leaderName (the province or city it belongs to), weather text, temperature. */
    static final String[][] CITIES = {
            {"101010100", "北京", "北京", "晴", "18"},
            {"101020100", "上海", "上海", "多云", "21"},
            {"101280101", "广州", "广东", "小雨", "26"},
            {"101280601", "深圳", "广东", "阴", "27"},
            {"101210101", "杭州", "浙江", "晴", "20"},
            {"101270101", "成都", "四川", "多云", "19"},
    };

    private HttpServer server;

    public static WeatherServerStub start(int port) throws IOException {
        WeatherServerStub s = new WeatherServerStub();
        s.server = AccountServer.serve(port, ex -> {
            if (ex.getRequestURI().getPath().startsWith("/dw/city/search")) s.search(ex);
            else s.now(ex);
        });
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** ?q=keyword -> [{cityId, cityName, leaderName}] of cities whose name or leader contains it. */
    private void search(HttpExchange ex) throws IOException {
        String q = query(ex, "q");
        List<Map<String, String>> out = new ArrayList<>();
        for (String[] c : CITIES) {
            if (q.isEmpty() || c[1].contains(q) || c[2].contains(q)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("cityId", c[0]);
                m.put("cityName", c[1]);
                m.put("leaderName", c[2]);
                out.add(m);
            }
        }
        reply(ex, 200, out);
    }

    /** ?location=name or id -> {location, text, temperature}; 404 for an unknown place. */
    private void now(HttpExchange ex) throws IOException {
        String loc = query(ex, "location");
        for (String[] c : CITIES) {
            if (c[0].equals(loc) || c[1].equals(loc)) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("location", c[1]);
                m.put("text", c[3]);
                m.put("temperature", c[4]);
                reply(ex, 200, m);
                return;
            }
        }
        Map<String, String> err = new LinkedHashMap<>();
        err.put("status", "location not found");
        reply(ex, 404, err);
    }

    private static String query(HttpExchange ex, String key) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && pair.substring(0, i).equals(key)) {
                    return URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8).trim();
                }
            }
        }
        return "";
    }

    private static void reply(HttpExchange ex, int code, Object body) throws IOException {
        AccountServer.reply(ex, code, new Gson().toJson(body));
    }
}
