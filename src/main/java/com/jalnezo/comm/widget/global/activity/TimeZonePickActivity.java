/*
 * Shows every id from TimeZone.getAvailableIDs in alphabetical order in a plain ListView. A tapped
 * id is returned as the "time_zone" extra of an OK result, and the screen closes.
 */
package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.TimeZone;

/** Lists the time-zone ids; a tap returns RESULT_OK with the id under "time_zone". */
public class TimeZonePickActivity extends Activity {
    public static final String EXTRA_TIME_ZONE = "time_zone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] ids = TimeZone.getAvailableIDs();
        // Sorting in place keeps the adapter's rows and ids[position] the same array order.
        Arrays.sort(ids);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TIME_ZONE, ids[position]));
            finish();
        });
        setContentView(list);
    }
}
