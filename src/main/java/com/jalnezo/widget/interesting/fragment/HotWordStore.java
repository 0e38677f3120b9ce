/*
 * Keeps the whole hot-word list as one Gson JSON string under "items" in the "widget_hot_word"
 * preferences file. Every operation reads and parses the full list, changes it, and writes it back
 * with apply(). No list is cached between calls, so each call sees the last saved state. Separate
 * instances, one per fragment, share the same data.
 */
package com.jalnezo.widget.interesting.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotWordItem;

/** The hot words, kept as JSON in shared preferences. */
public final class HotWordStore {
    private final SharedPreferences prefs =
            BaseApplication.get().getSharedPreferences("widget_hot_word", Context.MODE_PRIVATE);

    public List<HotWordItem> getAll() {
        List<HotWordItem> items = new Gson().fromJson(prefs.getString("items", "[]"),
                new TypeToken<List<HotWordItem>>() { }.getType());
        // A missing key parses the "[]" default. The null check covers stored text that Gson
        // parses to null, such as "null".
        return items == null ? new ArrayList<>() : items;
    }

    public void saveAll(List<HotWordItem> items) {
        prefs.edit().putString("items", new Gson().toJson(items)).apply();
    }

    public HotWordItem find(long id) {
        for (HotWordItem item : getAll()) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public void add(String word) {
        List<HotWordItem> items = getAll();
        // The next id is one more than the largest id, starting at 1. With ids 2 and 7 the new
        // word gets 8, and an empty list gives 1. After the word with the largest id is deleted,
        // that id is handed out again.
        long id = 1;
        for (HotWordItem item : items) {
            id = Math.max(id, item.id + 1);
        }
        items.add(new HotWordItem(id, word, System.currentTimeMillis()));
        saveAll(items);
    }

    public void update(long id, String word) {
        List<HotWordItem> items = getAll();
        for (HotWordItem item : items) {
            if (item.id == id) {
                // Changes every item with that id. An unknown id writes the list back unchanged.
                item.word = word;
            }
        }
        saveAll(items);
    }

    public void delete(long id) {
        List<HotWordItem> items = getAll();
        items.removeIf(item -> item.id == id);
        saveAll(items);
    }
}
