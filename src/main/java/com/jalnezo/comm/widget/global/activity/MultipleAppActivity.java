/*
 * Lists each launcher app once as a checkbox row and returns the selected package names. labels
 * and packages are parallel lists that share an index, and the adapter reads both by position. Box
 * clicks do not change selected directly; they go to a DelegatingDialogListener. onAppAction
 * toggles a package by position and refreshes that row, and each bind sets the check from
 * selected.
 */
package com.jalnezo.comm.widget.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppQueryUtils;
import unnamed.DelegatingDialogListener;

/**
 * Picks several apps. Extra "apps" preselects packages; done returns the picked packages, in
 * the order they were picked, as the "apps" extra of an OK result.
 */
public class MultipleAppActivity extends BaseAppActivity {
    public final List<String> labels = new ArrayList<>();
    public final List<String> packages = new ArrayList<>();
    public final ArrayList<String> selected = new ArrayList<>();
    public RecyclerView.Adapter<SimpleViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> pre = getIntent().getStringArrayListExtra("apps");
        // Preselected packages come first in selected, in the extra's order, even ones with no
        // launcher entry.
        if (pre != null) selected.addAll(pre);
        for (ResolveInfo info : AppQueryUtils.queryLauncherApps(this)) {
            // Apps with several launcher activities are listed once, under the label of the first
            // one found.
            if (packages.contains(info.activityInfo.packageName)) continue;
            packages.add(info.activityInfo.packageName);
            labels.add(info.loadLabel(getPackageManager()).toString());
        }
        LinearLayout root = column();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        DelegatingDialogListener actions = new DelegatingDialogListener(this, 0);
        adapter = new RecyclerView.Adapter<SimpleViewHolder>() {
            @Override
            public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                CheckBox box = new CheckBox(parent.getContext());
                box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SimpleViewHolder(box);
            }

            @Override
            public void onBindViewHolder(SimpleViewHolder holder, int position) {
                CheckBox box = (CheckBox) holder.itemView;
                box.setText(labels.get(position));
                // The checked state always comes from selected, so a rebind after
                // notifyItemChanged shows the toggle.
                box.setChecked(selected.contains(packages.get(position)));
                // The position is read at click time and may be -1 for a detached holder;
                // onAppAction rejects negative positions. The label still uses the bind-time
                // position.
                box.setOnClickListener(v -> actions.onPositionChanged(holder.getBindingAdapterPosition(), labels.get(position)));
            }

            @Override
            public int getItemCount() {
                return packages.size();
            }
        };
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addButton(root, R.string.done, v -> {
            // Packages keep pick order: preselected first, then each newly checked one appended.
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("apps", selected));
            finish();
        });
        setContentView(root);
    }

    /** Toggles the app at {@code position} in the selection. */
    public static void onAppAction(MultipleAppActivity activity, int position) {
        // Ignores -1 and any position outside the list.
        if (position < 0 || position >= activity.packages.size()) return;
        String pkg = activity.packages.get(position);
        // remove returns false when the package is absent, so it is appended. For selected [x],
        // toggling x empties it and toggling y gives [x,y].
        if (!activity.selected.remove(pkg)) activity.selected.add(pkg);
        activity.adapter.notifyItemChanged(position);
    }
}
