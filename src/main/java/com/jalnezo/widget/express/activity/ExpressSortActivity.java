package com.jalnezo.widget.express.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.express.feature.ExpressNumFeature;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonParams;

/**
 * Orders the widget's tracking numbers: a tapped number moves to the top; "完成" returns the
 * order as a JSON array in the "ids" extra.
 */
public class ExpressSortActivity extends BaseAppActivity {
    public List<String> nums = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> done());
        root.addView(done);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            nums.add(0, nums.remove(position));
            refresh();
        });
        root.addView(list);
        setContentView(root);
        String serialId = getWidgetSerialId();
        JsonParams style = serialId == null ? null : AppWidgetCenter.get().getWidgetStyle(serialId);
        if (style != null) {
            nums = ExpressNumFeature.getNums(style);
        }
        refresh();
    }

    private void refresh() {
        adapter.clear();
        adapter.addAll(nums);
    }

    public void done() {
        setResult(RESULT_OK, new Intent().putExtra("ids", new Gson().toJson(nums)));
        finish();
    }
}
