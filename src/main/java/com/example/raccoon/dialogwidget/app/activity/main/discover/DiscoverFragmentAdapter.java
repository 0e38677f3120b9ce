/*
 * Turns a flat list of widget kinds into a mixed row list: for each group, a GroupBean header
 * followed by at most GROUP_PREVIEW_COUNT of its widgets. View type 0 is a header built in code.
 * View type 1 is a widget row, built and bound by DiscoverMoreWidgetAdapter's shared helpers. A
 * header's more button leads to onGroupClick, which shows the whole group in a bottom sheet and
 * stores the sheet in the fragment. A widget tap leads to onWidgetClick, which sets the fragment's
 * pendingWidget.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogActionHandler;
import unnamed.DialogActionRouter;
import unnamed.EditClickListener;
import unnamed.ValueCallbackRouter;
import unnamed.ViewClickDispatcher;

/**
 * The discover list: per group a header ("more" opens the whole group in a bottom sheet) and its
 * first widgets. A widget tap asks whether to add it to the user's widgets.
 */
public class DiscoverFragmentAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    /** Widgets shown per group before "more". */
    public static final int GROUP_PREVIEW_COUNT = 2;
    public final DiscoverFragment fragment;
    /**
     * Holds every widget of each group; rows holds only the subset that is shown.
     */
    public final List<GroupBean> groups = new ArrayList<>();
    /**
     * GroupBean headers and WidgetPreviewBean widgets in display order; positions and view types
     * are read from it.
     */
    private final List<Object> rows = new ArrayList<>();

    public DiscoverFragmentAdapter(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    /** Groups {@code beans} by their group name, in first-seen order. */
    public void setWidgets(List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> beans) {
        // Rebuilt from scratch on each call, so earlier groups never carry over.
        groups.clear();
        for (DiscoverMoreWidgetAdapter.WidgetPreviewBean bean : beans) {
            GroupBean group = null;
            // Names are matched with equals, so each distinct group name yields exactly one
            // GroupBean; each bean costs one pass over the groups so far.
            for (GroupBean g : groups) if (g.title.equals(bean.group)) group = g;
            if (group == null) {
                group = new GroupBean(bean.group);
                groups.add(group);
            }
            group.widgets.add(bean);
        }
        // Example: beans A(x), B(x), C(y), D(x) give groups x[A,B,D] and y[C], and rows x, A, B,
        // y, C; D appears only in the sheet.
        rows.clear();
        for (GroupBean g : groups) {
            rows.add(g);
            // Math.min keeps subList in range for groups with fewer widgets than the preview
            // count.
            rows.addAll(g.widgets.subList(0, Math.min(GROUP_PREVIEW_COUNT, g.widgets.size())));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a header and 1 for a widget; onCreateViewHolder builds views by the same
        // split.
        return rows.get(position) instanceof GroupBean ? 0 : 1;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) return new SimpleViewHolder(DiscoverMoreWidgetAdapter.newWidgetRow(parent));
        LinearLayout header = new LinearLayout(parent.getContext());
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTypeface(null, Typeface.BOLD);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // No listener yet; it is set in onBindViewHolder, because the group it opens depends on
        // the bound row.
        header.addView(BaseActivity.button(parent.getContext(), R.string.f_more, null));
        return new SimpleViewHolder(header);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof GroupBean) {
            // Child 0 is the title and child 1 the more button, in the order built in
            // onCreateViewHolder.
            LinearLayout header = (LinearLayout) holder.itemView;
            ((TextView) header.getChildAt(0)).setText(((GroupBean) row).title);
            header.getChildAt(1).setOnClickListener(new EditClickListener(7, this, row));
        } else {
            DiscoverMoreWidgetAdapter.bindWidgetRow((LinearLayout) holder.itemView, (DiscoverMoreWidgetAdapter.WidgetPreviewBean) row, this);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** Asks whether to add {@code bean}; the confirm button is ValueCallbackRouter 9. */
    public static void onWidgetClick(DiscoverFragmentAdapter adapter, DiscoverMoreWidgetAdapter.WidgetPreviewBean bean, View v) {
        DiscoverFragment fragment = adapter.fragment;
        // Stored before the dialog shows, so the confirm handler knows which widget to add.
        fragment.pendingWidget = bean;
        new CommAlertDialog(fragment.requireContext(), false)
                .setTitle(bean.title)
                .setMessage(fragment.getString(R.string.f_add_widget_format, bean.title))
                .setFirstBtn(R.string.cancel, fragment.moreSheet != null && fragment.moreSheet.isShowing()
                        ? new DialogActionRouter(11) : new DialogActionHandler(10))
                .setSecondlyBtn(R.string.done, new ValueCallbackRouter(fragment, 9))
                .show();
    }

    /** Shows every widget of {@code group} in a bottom sheet; its close button is ViewClickDispatcher 10. */
    public static void onGroupClick(DiscoverFragmentAdapter adapter, GroupBean group, View v) {
        BottomSheetDialog sheet = new BottomSheetDialog(adapter.fragment.requireContext());
        LinearLayout content = new LinearLayout(sheet.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(BaseActivity.button(sheet.getContext(), R.string.close, new ViewClickDispatcher(sheet, 10)));
        TextView title = new TextView(sheet.getContext());
        title.setText(group.title);
        content.addView(title);
        RecyclerView list = new RecyclerView(sheet.getContext());
        list.setLayoutManager(new LinearLayoutManager(sheet.getContext()));
        // The sheet's list gets this adapter as owner, so taps inside it also reach onWidgetClick.
        list.setAdapter(new DiscoverMoreWidgetAdapter(adapter, group.widgets));
        content.addView(list);
        sheet.setContentView(content);
        // Stored so that a confirmed add can dismiss it and onWidgetClick can see whether it is
        // showing.
        adapter.fragment.moreSheet = sheet;
        sheet.show();
    }

    public static class GroupBean {
        public final String title;
        /**
         * Filled by setWidgets in input order.
         */
        public final List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> widgets = new ArrayList<>();

        public GroupBean(String title) {
            this.title = title;
        }
    }
}
