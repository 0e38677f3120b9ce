/*
 * Holds a copy of the user's WidgetInfo list, set by MainFavoriteFragment.refresh, and shows each
 * widget as a row built in code. onItemClick separates the two tap targets by view type. A Button
 * opens a confirm dialog whose delete button gets DialogDelegateListener with the fragment and the
 * widget. Any other view opens the design screen for that widget's serial id.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogDelegateListener;
import unnamed.FeatureClickListener;
import unnamed.ResponseDialogHandler;
import unnamed.SwitchClickListener;

/**
 * The user's widgets: live preview, name and a delete button. A row tap (SwitchClickListener 4)
 * opens the design screen; delete (FeatureClickListener 3) asks for confirmation first.
 */
public class FavoriteFragmentAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    public final MainFavoriteFragment fragment;
    /**
     * Replaced wholesale by setWidgets; adapter positions index into it.
     */
    public final List<WidgetInfo> widgets = new ArrayList<>();

    public FavoriteFragmentAdapter(MainFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    public void setWidgets(List<WidgetInfo> list) {
        widgets.clear();
        // Copied, so the caller's list can change without affecting the adapter.
        widgets.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 16, 24, 16);
        // Fixed 240 px preview height. The row's child order (preview, bar) and the bar's child
        // order (name, delete) are read by index in onBindViewHolder.
        row.addView(new AddedWidgetViewer(parent.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        LinearLayout bar = new LinearLayout(parent.getContext());
        bar.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(BaseActivity.button(parent.getContext(), R.string.delete, null));
        row.addView(bar);
        return new SimpleViewHolder(row);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        WidgetInfo info = widgets.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((AddedWidgetViewer) row.getChildAt(0)).show(info);
        LinearLayout bar = (LinearLayout) row.getChildAt(1);
        ((TextView) bar.getChildAt(0)).setText(info.name == null ? info.id : info.name);
        // Listeners are set on every bind, so a recycled row acts on the widget now bound to it.
        bar.getChildAt(1).setOnClickListener(new FeatureClickListener(3, this, info));
        row.setOnClickListener(new SwitchClickListener(4, this, info));
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    /** The delete button asks to confirm (DialogDelegateListener); any other view opens the design screen. */
    public static void onItemClick(FavoriteFragmentAdapter adapter, WidgetInfo info, View v) {
        MainFavoriteFragment fragment = adapter.fragment;
        // Only the delete button is a Button; the row itself is a LinearLayout, so a row tap falls
        // to the else branch.
        if (v instanceof Button) {
            new CommAlertDialog(fragment.requireContext(), false)
                    .setTitle(info.name == null ? info.id : info.name)
                    .setMessage(R.string.f_delete_widget_tip)
                    .setFirstBtn(R.string.cancel, new ResponseDialogHandler(16))
                    .setSecondlyBtn(R.string.delete, new DialogDelegateListener(1, fragment, info))
                    .show();
        } else {
            // The design screen is opened by serial id only, without a home-screen widget id.
            fragment.startActivity(new Intent(fragment.requireContext(), WidgetDesignActivity.class)
                    .putExtra("_widget_serial_id", info.id));
        }
    }
}
