/*
 * Feeds a RecyclerView with hot words, reusing the check_in_item row layout. Its name text shows
 * the word and its delete text is the delete control. Each bind installs fresh listeners that
 * carry the adapter and the item. The static handlers in ViewHolder reach back through
 * adapter.fragment to open the editor for the item's id or to ask the fragment to confirm the
 * deletion.
 */
package com.jalnezo.widget.interesting.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogClickListener;
import unnamed.HotWordItem;
import unnamed.SwitchClickListener;

/** Hot word rows: the word opens its editor, the delete text asks to delete it. */
public class HotWordManageAdapter extends RecyclerView.Adapter<HotWordManageAdapter.ViewHolder> {
    public final HotWordManageFragment fragment;
    /**
     * The adapter's own copy. HotWordManageFragment.reload reads it right after setItems to fill
     * the word pool, so it must stay in step with what the store returned.
     */
    public final List<HotWordItem> items = new ArrayList<>();

    public HotWordManageAdapter(HotWordManageFragment fragment) {
        this.fragment = fragment;
    }

    public void setItems(List<HotWordItem> list) {
        items.clear();
        items.addAll(list);
        // Replaces the whole list and redraws every row, because the store hands back a freshly
        // parsed list each time and there is nothing to diff against.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotWordItem item = items.get(position);
        holder.word.setText(item.word);
        // Listeners are rebuilt on every bind, so a recycled row always acts on the item it now
        // shows.
        holder.itemView.setOnClickListener(new SwitchClickListener(5, this, item));
        holder.delete.setOnClickListener(new DialogClickListener(2, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView word;
        final TextView delete;

        ViewHolder(View view) {
            super(view);
            word = view.findViewById(R.id.check_in_name);
            delete = view.findViewById(R.id.check_in_delete);
        }

        public static void onItemActionClick(HotWordManageAdapter adapter, HotWordItem item, View view) {
            adapter.fragment.confirmDelete(item);
        }

        public static void onItemClick(HotWordManageAdapter adapter, HotWordItem item, View view) {
            adapter.fragment.open(HotWordEditFragment.newInstance(item.id));
        }
    }
}
