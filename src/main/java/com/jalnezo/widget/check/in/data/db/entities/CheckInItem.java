/*
 * Plain data class that Gson reads and writes as one stored check-in item.
 */
package com.jalnezo.widget.check.in.data.db.entities;

import java.util.ArrayList;
import java.util.List;

/** One check-in habit and the days ("yyyy-MM-dd") it was checked. */
public class CheckInItem {
    public long id;
    public String name;
    /**
     * Initialised so that new items start with no days. isChecked is an exact string match, so
     * dates must use the store's format.
     */
    public List<String> days = new ArrayList<>();

    public CheckInItem() {
    }

    public CheckInItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isChecked(String date) {
        return days.contains(date);
    }

    /** The name, as the sort list shows it. */
    @Override
    public String toString() {
        return name;
    }
}
