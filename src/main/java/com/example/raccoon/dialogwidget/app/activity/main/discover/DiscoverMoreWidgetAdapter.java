/*
 * Lists one group's widget kinds in the bottom sheet. It also provides newWidgetRow and
 * bindWidgetRow, which DiscoverFragmentAdapter reuses for its own widget rows, so both lists look
 * and behave the same. Each row is a fixed-height live preview above a title, and its click goes
 * through WidgetClickListener to the owning DiscoverFragmentAdapter. WidgetPreviewBean describes a
 * kind and makes preview WidgetInfo objects from it.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.WidgetClickListener;
import unnamed.WidgetSize;

/** The widgets of one group, each a live preview and its title; a tap goes to DiscoverFragmentAdapter.onWidgetClick. */
public class DiscoverMoreWidgetAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    public final DiscoverFragmentAdapter owner;
    public final List<WidgetPreviewBean> beans = new ArrayList<>();

    public DiscoverMoreWidgetAdapter(DiscoverFragmentAdapter owner, List<WidgetPreviewBean> beans) {
        this.owner = owner;
        // Copied into this adapter's own list, so later changes to the group's list do not reach
        // it.
        this.beans.addAll(beans);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(newWidgetRow(parent));
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        bindWidgetRow((LinearLayout) holder.itemView, beans.get(position), owner);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static LinearLayout newWidgetRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 16, 24, 16);
        // Child 0 must be the viewer and child 1 the title, because bindWidgetRow reads them by
        // index.
        row.addView(new AddedWidgetViewer(parent.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        row.addView(new TextView(parent.getContext()));
        return row;
    }

    /**
     * The preview's serial id is "preview_" plus the key, e.g. key clock gives preview_clock. The
     * click listener is replaced on every bind, so a recycled row targets its new bean.
     */
    static void bindWidgetRow(LinearLayout row, WidgetPreviewBean bean, DiscoverFragmentAdapter owner) {
        ((AddedWidgetViewer) row.getChildAt(0)).show(bean.newWidget("preview_" + bean.key));
        ((TextView) row.getChildAt(1)).setText(bean.title);
        row.setOnClickListener(new WidgetClickListener(5, owner, bean));
    }

    /** A widget kind offered on the discover tab. */
    public static class WidgetPreviewBean {
        public final String key;
        public final String title;
        public final String group;
        public final WidgetSize size;
        public final SDKWidget provider;

        public WidgetPreviewBean(String key, String title, String group, WidgetSize size, SDKWidget provider) {
            this.key = key;
            this.title = title;
            this.group = group;
            this.size = size;
            this.provider = provider;
        }

        /** A widget of this kind with serial id {@code serialId}. */
        public WidgetInfo newWidget(String serialId) {
            // Each call makes a new WidgetInfo, setting name from title and kind from key after
            // construction.
            WidgetInfo info = new WidgetInfo(serialId, size, provider);
            info.name = title;
            info.kind = key;
            return info;
        }
    }
}
