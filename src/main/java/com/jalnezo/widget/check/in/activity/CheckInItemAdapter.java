/*
 * Binds the stored check-in items to the rows of CheckInManagerActivity. Each row shows the item's
 * name, whether today is done and the total number of checked days. onItemClick tells the row from
 * its delete text by view id and hands off to the activity, which then reloads the list through
 * setItems.
 */
package com.jalnezo.widget.check.in.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditClickListener;
import unnamed.ViewActionListener;

/** The item list of CheckInManagerActivity: a row opens the item, its delete text asks to delete. */
public class CheckInItemAdapter
        extends RecyclerView.Adapter<CheckInItemAdapter.Holder> {
    public final CheckInManagerActivity activity;
    public final List<CheckInItem> items = new ArrayList<>();

    public CheckInItemAdapter(CheckInManagerActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<CheckInItem> list) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not affect them until setItems is called again.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CheckInItem item = items.get(position);
        holder.name.setText(item.name);
        // Example: an item checked today with 12 stored days shows "今日已打卡 · 共12天"; otherwise it
        // shows just "共12天". The count covers every stored day, not only this month.
        holder.days.setText((item.isChecked(CheckInStore.today()) ? "今日已打卡 · " : "") + "共" + item.days.size() + "天");
        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // previous row's item.
        holder.itemView.setOnClickListener(new ViewActionListener(1, activity, item));
        holder.delete.setOnClickListener(new EditClickListener(1, activity, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void onItemClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        // Only the delete text has this id. Any other view, including the whole row, opens the
        // detail.
        if (view.getId() == R.id.check_in_delete) {
            activity.confirmDelete(item);
        } else {
            activity.openDetail(item);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView days;
        final TextView delete;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.check_in_name);
            days = view.findViewById(R.id.check_in_days);
            delete = view.findViewById(R.id.check_in_delete);
        }
    }
}
