/*
 * Keeps all check-in items as a single JSON array in a private preferences file. Every operation
 * reads the whole list, changes it and writes it all back. get() builds a new store on each call
 * over the application context, so callers share data through the preferences, not through an
 * instance.
 */
package com.jalnezo.widget.check.in.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The check-in items, kept in order as JSON in shared preferences. */
public final class CheckInStore {
    private static final String PREFS = "widget_check_in";
    private static final String KEY_ITEMS = "items";

    private final SharedPreferences prefs;

    public CheckInStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static CheckInStore get() {
        return new CheckInStore(BaseApplication.get());
    }

    public static String today() {
        return formatDate(new Date());
    }

    public static String formatDate(Date date) {
        // The format is zero-padded year-month-day, so comparing two such strings as text gives
        // the same order as comparing the dates.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public List<CheckInItem> getAll() {
        List<CheckInItem> items = new Gson().fromJson(prefs.getString(KEY_ITEMS, "[]"),
                new TypeToken<List<CheckInItem>>() { }.getType());
        // A missing key parses "[]" into an empty list, and a null parse result also becomes an
        // empty list, so callers never get null.
        return items == null ? new ArrayList<>() : items;
    }

    public void saveAll(List<CheckInItem> items) {
        prefs.edit().putString(KEY_ITEMS, new Gson().toJson(items)).apply();
    }

    public CheckInItem find(long id) {
        for (CheckInItem item : getAll()) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public CheckInItem add(String name) {
        List<CheckInItem> items = getAll();
        // A new id is one more than the largest existing id, starting at 1: ids 1 and 3 give 4,
        // and an empty store gives 1. Deleting the highest item lets its id be used again.
        long id = 1;
        for (CheckInItem item : items) {
            id = Math.max(id, item.id + 1);
        }
        CheckInItem item = new CheckInItem(id, name);
        items.add(item);
        saveAll(items);
        return item;
    }

    public boolean delete(long id) {
        List<CheckInItem> items = getAll();
        boolean removed = items.removeIf(item -> item.id == id);
        // The list is written even when nothing matched. The return value tells whether an item
        // was removed.
        saveAll(items);
        return removed;
    }

    /** Marks or unmarks one day; false when there is no item with that id. */
    public boolean setChecked(long id, String date, boolean checked) {
        List<CheckInItem> items = getAll();
        for (CheckInItem item : items) {
            if (item.id == id) {
                // Removing first means that checking an already checked day leaves one entry
                // instead of a duplicate.
                item.days.remove(date);
                if (checked) {
                    item.days.add(date);
                }
                saveAll(items);
                return true;
            }
        }
        return false;
    }
}
