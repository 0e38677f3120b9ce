/*
 * Lets the user choose a city for the weather widget. search runs the server query on a new thread
 * and hands the result or error message back to the main thread. There, show rebuilds the parallel
 * cities and adapter lists, or showError opens an alert. A tap maps the list position to the same
 * index in cities, and pick returns that city's three fields and closes the screen.
 */
package com.jalnezo.widget.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.weather.WeatherServer;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDialogHandler;

/** Searches the city server and returns the picked city (extras cityId, cityName, leaderName). */
public class WeatherCityActivity extends BaseAppActivity {
    public EditText searchEt;
    public ListView cityList;
    /**
     * Parallel to the adapter's rows: entry i is the city shown at position i. This is why show
     * always clears and fills both together.
     */
    public final List<JsonObject> cities = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        searchEt = new EditText(this);
        searchEt.setHint("输入城市名");
        Button searchBtn = new Button(this);
        searchBtn.setText("搜索");
        searchBtn.setOnClickListener(v -> search(searchEt.getText().toString().trim()));
        cityList = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        cityList.setAdapter(adapter);
        cityList.setOnItemClickListener((parent, view, position, id) -> pick(cities.get(position)));
        root.addView(searchEt);
        root.addView(searchBtn);
        root.addView(cityList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Searching with an empty keyword at start fills the list from the server's reply before
        // the user types.
        search("");
    }

    public void search(String keyword) {
        // The network call blocks, so it runs on a plain thread. Results come back through
        // runOnUiThread because views may only be touched on the main thread.
        new Thread(() -> {
            try {
                JsonElement result = WeatherServer.searchCity(keyword);
                BaseApplication.runOnUiThread(() -> show(result));
            } catch (Exception e) {
                BaseApplication.runOnUiThread(() -> showError(e.getMessage()));
            }
        }).start();
    }

    public void show(JsonElement result) {
        cities.clear();
        adapter.clear();
        for (JsonElement e : result.getAsJsonArray()) {
            JsonObject city = e.getAsJsonObject();
            cities.add(city);
            // Row text is cityName, a middle dot, then leaderName.
            adapter.add(city.get("cityName").getAsString() + " · " + city.get("leaderName").getAsString());
        }
        adapter.notifyDataSetChanged();
    }

    public void showError(String message) {
        new CommAlertDialog(this, false)
                .setTitle("城市列表加载失败")
                .setMessage(String.valueOf(message))
                .setFirstBtn("知道了", new AccountDialogHandler(0))
                .show();
    }

    public void pick(JsonObject city) {
        Intent data = new Intent();
        // The result goes back with RESULT_OK and these three extras. finish then ends the screen,
        // so each launch returns at most one city.
        data.putExtra("cityId", city.get("cityId").getAsString());
        data.putExtra("cityName", city.get("cityName").getAsString());
        data.putExtra("leaderName", city.get("leaderName").getAsString());
        setResult(RESULT_OK, data);
        finish();
    }

    /** The load-error dialog's button: closes it. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
