/*
 * Lists game roles as plain padded TextView rows, each reading nickname, "Lv." level, region name
 * and game UID. A tap on a row is reported to the ItemClickCallback with the role, the row view
 * and the row's current adapter position.
 */
package com.jalnezo.widget.mihoyo.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickCallback;

/** Game role rows of the role pickers. */
public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.Holder> {
    public final List<GameRoleList.Role> roles = new ArrayList<>();
    public final ItemClickCallback callback;

    public RoleAdapter(ItemClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the adapter's own list with the given roles and redraws every row. Later changes to
     * the passed list are not shown until setRoles is called again.
     */
    public void setRoles(List<GameRoleList.Role> list) {
        roles.clear();
        roles.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GameRoleList.Role role = roles.get(position);
        ((TextView) holder.itemView).setText(role.nickname + "  Lv." + role.level + "  " + role.regionName + "  " + role.gameUid);
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // if rows have moved since binding.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(role, v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
