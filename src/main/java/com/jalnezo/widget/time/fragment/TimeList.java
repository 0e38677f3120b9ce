/*
 * Helpers that read and write the time-list entries as a JSON array kept in one style string, and
 * read the date currently set in the action layout's picker. Callers read the whole list, change
 * it and write it back as one string.
 */
package com.jalnezo.widget.time.fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.jalnezo.widget.time.feature.TargetDateFeature;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonParams;

/** The time list kept in the widget's style under time_list (a JSON array). */
final class TimeList {
    /**
     * The add screen checks this cap and refuses an add once the list holds this many entries.
     */
    static final int MAX = 20;

    static final class Item {
        String title;
        String date;
        long createTime;
    }

    private TimeList() {
    }

    static List<Item> read(JsonParams style) {
        String json = style.get("[]", String.class, "time_list");
        List<Item> items = new Gson().fromJson(json, TypeToken.getParameterized(List.class, Item.class).getType());
        // A null result, for example from an empty stored string, becomes an empty list.
        return items == null ? new ArrayList<>() : items;
    }

    static String write(List<Item> items) {
        return new Gson().toJson(items);
    }

    static String dateOf(AppwidgetTimeListActionDialogBinding b) {
        // DatePicker.getMonth is 0-based, and formatDate adds one.
        return TargetDateFeature.formatDate(b.datePicker.getYear(), b.datePicker.getMonth(), b.datePicker.getDayOfMonth());
    }
}
