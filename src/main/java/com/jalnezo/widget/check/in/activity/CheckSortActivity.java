/*
 * Reorders a list by moving each tapped entry to the top, and writes the final order back only
 * when done is pressed. load and save are the two steps a subclass replaces. The rest of the
 * screen works only on the untyped items list.
 */
package com.jalnezo.widget.check.in.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders the check-in items: a tapped item moves to the top; "完成" saves and returns RESULT_OK.
 * ExpressSortActivity orders its numbers the same way, with its own load and save.
 */
public class CheckSortActivity extends BaseAppActivity {
    /** Shown by their toString. */
    public final List<Object> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            // Leaving by back skips save, so the stored order stays unchanged.
            save();
            finish();
        });
        root.addView(done);
        load();
        ListView list = new ListView(this);
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Example: [A, B, C] with C tapped (position 2) becomes [C, A, B]. Tapping the top
            // entry changes nothing.
            items.add(0, items.remove(position));
            adapter.notifyDataSetChanged();
        });
        root.addView(list);
        setContentView(root);
    }

    protected void load() {
        items.addAll(CheckInStore.get().getAll());
    }

    @SuppressWarnings("unchecked")
    protected void save() {
        // The cast holds because load filled items only with CheckInItem. saveAll writes them in
        // their new list order.
        CheckInStore.get().saveAll((List<CheckInItem>) (List<?>) items);
        setResult(RESULT_OK);
    }
}
