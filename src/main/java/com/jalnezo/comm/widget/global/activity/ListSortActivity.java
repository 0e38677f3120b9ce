/*
 * Keeps the ids in a list and shows them as numbered rows in a column between a close button and a
 * done button. Tapping a row calls moveUp with its index. moveUp swaps the id with the one above
 * and calls showRows, which rebuilds every row. Done joins the current list back into one
 * comma-separated string.
 */
package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ClickDispatcher;

/**
 * Orders a list of ids. Extra "ids": comma-separated ids; done returns the new order in the same
 * form as the "ids" extra of an OK result. Close (ClickDispatcher 12) leaves without a result.
 */
public class ListSortActivity extends BaseAppActivity {
    public final List<String> ids = new ArrayList<>();
    public LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra("ids");
        // A null or empty extra gives an empty list. split drops trailing empty pieces but keeps
        // inner ones, so "a,,b" yields a, an empty id, and b.
        if (!TextUtils.isEmpty(extra)) ids.addAll(Arrays.asList(extra.split(",")));
        LinearLayout root = column();
        addButton(root, R.string.cancel, new ClickDispatcher(this, 12));
        rows = column();
        root.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addButton(root, R.string.done, v -> {
            // An empty list is returned as an empty string.
            setResult(Activity.RESULT_OK, new Intent().putExtra("ids", TextUtils.join(",", ids)));
            finish();
        });
        setContentView(root);
        showRows();
    }

    /** Moves the id at {@code index} one place up. */
    public void moveUp(int index) {
        // Tapping the first row, or passing any index out of range, does nothing.
        if (index <= 0 || index >= ids.size()) return;
        // For [a,b,c], tapping row 3 (index 2) gives [a,c,b].
        Collections.swap(ids, index, index - 1);
        showRows();
    }

    void showRows() {
        // All rows are rebuilt, so each row's number and captured index match the new order.
        rows.removeAllViews();
        for (int i = 0; i < ids.size(); i++) {
            final int index = i;
            TextView tv = new TextView(this);
            tv.setText((i + 1) + ". " + ids.get(i));
            tv.setPadding(24, 16, 24, 16);
            tv.setOnClickListener(v -> moveUp(index));
            rows.addView(tv);
        }
    }
}
