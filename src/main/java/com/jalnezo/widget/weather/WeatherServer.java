/*
 * Wraps two GET endpoints of the weather servers in static methods. Each method builds a path with
 * a URL-encoded parameter. get then fetches it, requires HTTP 200, reads the body as UTF-8 and
 * parses it with Gson into a JsonElement.
 */
package com.jalnezo.widget.weather;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Client of the weather servers (city search and current weather). Blocking: call off the main thread. */
public final class WeatherServer {
    private WeatherServer() {
    }

    /** The servers' address: the "raccoon.weather.server" system property, else this machine. */
    public static String baseUrl() {
        // The property is read on every request, so a change takes effect on the next call.
        return System.getProperty("raccoon.weather.server", "http://127.0.0.1:18081");
    }

    /** [{cityId, cityName, leaderName}] of cities matching keyword. */
    public static JsonElement searchCity(String keyword) throws IOException {
        return get("/dw/city/search?q=" + URLEncoder.encode(keyword, "UTF-8"));
    }

    /** {location, text, temperature} of a city name or id. */
    public static JsonElement weatherNow(String location) throws IOException {
        return get("/seniverse/weather/now?location=" + URLEncoder.encode(location, "UTF-8"));
    }

    static JsonElement get(String pathAndQuery) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + pathAndQuery).openConnection();
        // Both timeouts are 5000 ms, so an unresponsive server fails with an IOException after
        // about 5 s of connecting or of waiting for data.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            int code = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, becomes an IOException such as
            // "HTTP 404".
            if (code != 200) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return new Gson().fromJson(out.toString("UTF-8"), JsonElement.class);
            }
        } finally {
            // In finally, so the connection is released after success, a status error or a parse
            // failure alike.
            conn.disconnect();
        }
    }
}
