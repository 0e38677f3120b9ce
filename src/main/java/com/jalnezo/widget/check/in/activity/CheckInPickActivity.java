/*
 * Shows the stored check-in items by name and returns the id of the tapped one to the caller. The
 * names are built in the same order as items, so a list position indexes both lists. With no
 * items, a dialog points to the manager screen instead of offering a choice.
 */
package com.jalnezo.widget.check.in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDialogHandler;

/** Picks the check-in item a widget shows; returns its id as the "check_in_id" extra. */
public class CheckInPickActivity extends BaseAppActivity {
    public List<CheckInItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        // Kept in a field because the click listener maps the tapped position back to this list.
        items = CheckInStore.get().getAll();
        List<String> names = new ArrayList<>();
        for (CheckInItem item : items) {
            names.add(item.name);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(items.get(position)));
        // The activity still opens with an empty list behind the dialog, and nothing is returned
        // until an item is picked.
        if (items.isEmpty()) {
            new CommAlertDialog(this, false)
                    .setTitle("没有打卡")
                    .setMessage("请先在打卡管理中添加打卡")
                    .setFirstBtn(R.string.close, new AccountDialogHandler(7))
                    .show();
        }
    }

    public void pick(CheckInItem item) {
        // The id is put as a long extra, so the caller must read it back as a long.
        setResult(RESULT_OK, new Intent().putExtra("check_in_id", item.id));
        finish();
    }

    /** Close button of the "no items" dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
