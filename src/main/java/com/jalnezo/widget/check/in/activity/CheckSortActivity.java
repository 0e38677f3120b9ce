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

/** Orders the check-in items: a tapped item moves to the top; "完成" saves and returns RESULT_OK. */
public class CheckSortActivity extends BaseAppActivity {
    public List<CheckInItem> items = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> save());
        root.addView(done);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> moveToTop(position));
        root.addView(list);
        setContentView(root);
        items = CheckInStore.get().getAll();
        refresh();
    }

    public void moveToTop(int position) {
        items.add(0, items.remove(position));
        refresh();
    }

    private void refresh() {
        adapter.clear();
        for (CheckInItem item : items) {
            adapter.add(item.name);
        }
    }

    public void save() {
        CheckInStore.get().saveAll(items);
        setResult(RESULT_OK);
        finish();
    }
}
