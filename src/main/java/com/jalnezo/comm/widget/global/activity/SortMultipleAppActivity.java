/*
 * Shows the picked apps as rows with up and down buttons and returns their final order. onCreate
 * reads the extras, builds the list and a done button, then subscribes a DelegatingDialogListener
 * with a LoadDone. LoadDone refreshes the adapter when loading completes. move swaps two entries
 * of appList. finishWithOrder reads the package names back out of appList in its current order.
 */
package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.CompletionEmitter;
import unnamed.DelegatingDialogListener;

/**
 * Orders the apps picked for an app-box widget. Extras: "apps" (the picked packages, in their
 * saved order), "col" and "row". Done returns the new order as the "apps" extra of an OK result.
 */
public class SortMultipleAppActivity extends BaseAppActivity {
    /**
     * Raw list; the adapter and finishWithOrder cast every element to AppItem.
     */
    public final ArrayList appList = new ArrayList();
    /**
     * A copy of the "apps" extra, or empty when the extra is missing.
     */
    public ArrayList<String> packageNames = new ArrayList<>();
    public int col;
    public int row;
    public RecyclerView recyclerView;
    /**
     * Created at field initialisation, before onCreate. It reads appList through the activity each
     * time it is asked.
     */
    public final SortAdapter adapter = new SortAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> apps = intent.getStringArrayListExtra("apps");
        if (apps != null) packageNames = new ArrayList<>(apps);
        // Defaults are 4 columns and 1 row. The grid size is only shown as a tip, e.g. "4 x 1".
        col = intent.getIntExtra("col", 4);
        row = intent.getIntExtra("row", 1);
        LinearLayout root = column();
        TextView tip = new TextView(this);
        tip.setText(col + " x " + row);
        root.addView(tip);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addButton(root, R.string.done, v -> finishWithOrder());
        setContentView(root);
        // Subscribed last, after the adapter is attached, so onComplete's refresh reaches a bound
        // list.
        new DelegatingDialogListener(this, 0).subscribe(new LoadDone(this));
    }

    /** Moves the app at {@code position} one place up (-1) or down (+1). */
    public void move(int position, int delta) {
        // Moves that would leave the list are ignored. At position 0 with -1, to is -1; at the
        // last of 3 with +1, to is 3.
        int to = position + delta;
        if (to < 0 || to >= appList.size()) return;
        Collections.swap(appList, position, to);
        // A full refresh rebinds every row, so each button's click-time position stays correct.
        adapter.notifyDataSetChanged();
    }

    public void finishWithOrder() {
        ArrayList<String> order = new ArrayList<>();
        // The result comes only from appList, so a package that never got an AppItem is left out.
        for (Object o : appList) order.add(((AppItem) o).packageName);
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", order));
        finish();
    }

    /** Shows the list once DelegatingDialogListener.subscribe has filled appList. */
    static final class LoadDone implements CompletionEmitter {
        final SortMultipleAppActivity activity;

        LoadDone(SortMultipleAppActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete() {
            // Runs when loading ends, to show whatever appList now holds.
            activity.adapter.notifyDataSetChanged();
        }
    }

    public static class AppItem {
        public String label;
        public Drawable icon;
        public String packageName;
    }

    /** Rows with the app label and up and down buttons. */
    public static class SortAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
        final SortMultipleAppActivity activity;

        SortAdapter(SortMultipleAppActivity activity) {
            this.activity = activity;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Child order is label, up, down; onBindViewHolder finds them by index 0, 1 and 2.
            LinearLayout rowView = new LinearLayout(parent.getContext());
            rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(parent.getContext());
            rowView.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            Button up = new Button(parent.getContext());
            up.setText("↑");
            rowView.addView(up);
            Button down = new Button(parent.getContext());
            down.setText("↓");
            rowView.addView(down);
            return new SimpleViewHolder(rowView);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            LinearLayout rowView = (LinearLayout) holder.itemView;
            AppItem item = (AppItem) activity.appList.get(position);
            TextView label = (TextView) rowView.getChildAt(0);
            label.setText(item.label);
            label.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            // The position is read when clicked rather than bound, so it follows swaps made after
            // the bind.
            rowView.getChildAt(1).setOnClickListener(v -> activity.move(holder.getBindingAdapterPosition(), -1));
            rowView.getChildAt(2).setOnClickListener(v -> activity.move(holder.getBindingAdapterPosition(), 1));
        }

        @Override
        public int getItemCount() {
            return activity.appList.size();
        }
    }
}
