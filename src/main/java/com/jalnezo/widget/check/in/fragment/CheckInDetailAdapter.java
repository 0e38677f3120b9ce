/*
 * Shows one cell per day for a check-in item and toggles a day's state when it is tapped. A toggle
 * goes through CheckInBaseWidget.Companion.submit, so the store is written and the hosting widget
 * is redrawn before the cell changes. A failed submit leaves the cell as it was and shows the
 * error.
 */
package com.jalnezo.widget.check.in.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.widget.check.in.data.CheckInStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CheckInDayBean;
import unnamed.WidgetClickListener;
import unnamed.WidgetEvent;
import com.xxxlin.core.utils.ToastUtils;

/** Day cells of one check-in item's month; tapping a past or current day toggles its check-in. */
public class CheckInDetailAdapter extends RecyclerView.Adapter<CheckInDetailAdapter.Holder> {
    public final long itemId;
    public final List<CheckInDayBean> days = new ArrayList<>();

    public CheckInDetailAdapter(long itemId) {
        this.itemId = itemId;
    }

    public void setDays(List<CheckInDayBean> list) {
        days.clear();
        days.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        // 40 dp converted to pixels with the screen density; for example, 120 px at density 3.
        cell.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CheckInDayBean day = days.get(position);
        TextView cell = (TextView) holder.itemView;
        // Example: day 5 shows "5✓" in green when checked and "5" in grey when not.
        cell.setText(day.checked ? day.day + "✓" : String.valueOf(day.day));
        cell.setTextColor(day.checked ? Color.rgb(0x2e, 0x7d, 0x32) : Color.GRAY);
        cell.setOnClickListener(new WidgetClickListener(2, this, day));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static void onDayClick(CheckInDetailAdapter adapter, CheckInDayBean day, View view) {
        // This text comparison works as a date comparison because both strings use the zero-padded
        // yyyy-MM-dd format, so a later day always sorts after an earlier one.
        if (day.date.compareTo(CheckInStore.today()) > 0) {
            ToastUtils.show("还不能为以后的日子打卡");
            return;
        }
        boolean checked = !day.checked;
        try {
            // Requires the cell's context to be a BaseAppActivity. The serial id names the widget
            // that submit redraws.
            String serialId = ((BaseAppActivity) view.getContext()).getWidgetSerialId();
            CheckInBaseWidget.Companion.submit(serialId, new WidgetEvent(adapter.itemId, day.date, checked));
            // Updated only after submit succeeds, so the cell never shows a state that was not
            // saved.
            day.checked = checked;
            adapter.notifyItemChanged(adapter.days.indexOf(day));
        } catch (IOException e) {
            ToastUtils.show(e.getMessage());
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
