/*
 * Lists the libraries the app uses, each with its licence and project address, in a RecyclerView.
 * onCreate fills items before creating the adapter. The adapter reads each row from the activity's
 * list by position, so that list is the single data source and its size is the row count. Each
 * bound row gets a fresh click listener that carries its item, and onItemClick opens that item's
 * address in the built-in web screen.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingsClickListener;

/** The open-source libraries the app uses; a tap opens the project page (SettingsClickListener default). */
public class OpenSourceActivity extends BaseAppActivity {
    /**
     * Filled once in onCreate and never changed afterwards, so the adapter needs no change
     * notifications. A recreated activity gets a new list and fills it again.
     */
    public final List<OpenSourceItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these calls is the display order of the rows.
        items.add(new OpenSourceItem("AndroidX", "Apache-2.0", "https://developer.android.com/jetpack/androidx"));
        items.add(new OpenSourceItem("Material Components", "Apache-2.0", "https://github.com/material-components/material-components-android"));
        items.add(new OpenSourceItem("RxJava", "Apache-2.0", "https://github.com/ReactiveX/RxJava"));
        items.add(new OpenSourceItem("Gson", "Apache-2.0", "https://github.com/google/gson"));
        items.add(new OpenSourceItem("Glide", "BSD, MIT, Apache-2.0", "https://github.com/bumptech/glide"));
        items.add(new OpenSourceItem("OkHttp", "Apache-2.0", "https://github.com/square/okhttp"));
        // A RecyclerView shows no rows without a layout manager, so one is set before the adapter.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Adapter(this));
        setContentView(list);
    }

    /**
     * An immutable value: all three fields are final and set only by the constructor.
     */
    public static class OpenSourceItem {
        public final String name;
        public final String license;
        public final String url;

        public OpenSourceItem(String name, String license, String url) {
            this.name = name;
            this.license = license;
            this.url = url;
        }
    }

    public static class Adapter extends RecyclerView.Adapter<SimpleViewHolder> {
        /**
         * The adapter holds the activity rather than a copy of the list, so rows always reflect
         * activity.items.
         */
        final OpenSourceActivity activity;

        Adapter(OpenSourceActivity activity) {
            this.activity = activity;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row is the same plain text view, so viewType is ignored.
            TextView tv = SimpleViewHolder.textRow(parent);
            return new SimpleViewHolder(tv);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            OpenSourceItem item = activity.items.get(position);
            // The cast holds because onCreateViewHolder always makes the item view a TextView.
            TextView tv = (TextView) holder.itemView;
            // The row has two lines: the name, then the licence and the address separated by two
            // spaces. For example, "Gson" sits above "Apache-2.0" followed by its address.
            tv.setText(item.name + "\n" + item.license + "  " + item.url);
            // The listener is replaced on every bind because a recycled view keeps its old
            // listener. Without this, a tap could open the address of the item the view showed
            // before.
            tv.setOnClickListener(new SettingsClickListener(-1, activity, item));
        }

        @Override
        public int getItemCount() {
            return activity.items.size();
        }

        /** Opens the item's page in the built-in web screen. */
        public static void onItemClick(OpenSourceActivity activity, OpenSourceItem item, View v) {
            // The address is passed as the "url" string extra.
            activity.startActivity(new Intent(activity, BuiltInWebActivity.class).putExtra("url", item.url));
        }
    }
}
