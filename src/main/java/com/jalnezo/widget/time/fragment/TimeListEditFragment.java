/*
 * Lists each time-list entry as a tappable row showing its title and date. A tap remembers the
 * entry's index in editingIndex and opens the action layout in a dialog, prefilled with that
 * entry. The save and delete buttons share one listener, and onActionClick tells them apart by the
 * tapped view. After a change the whole list is written back, editingIndex returns to -1, the
 * dialog closes and refresh rebuilds the rows from the style.
 */
package com.jalnezo.widget.time.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.jalnezo.widget.time.feature.TargetDateFeature;

import java.util.Calendar;
import java.util.List;

import unnamed.BaseWidgetDialogFragment;
import unnamed.ViewActionListener;

/** Lists the time-list entries; tapping one opens the action dialog to change or delete it. */
public class TimeListEditFragment extends BaseWidgetDialogFragment {
    public LinearLayout listLayout;
    public AlertDialog actionDialog;
    /**
     * -1 means no entry is being edited; onActionClick does nothing while the index is out of
     * range.
     */
    public int editingIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listLayout = new LinearLayout(requireContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        refresh();
        return listLayout;
    }

    public void refresh() {
        // Removes the old rows first so a rebuild does not duplicate them.
        listLayout.removeAllViews();
        List<TimeList.Item> items = TimeList.read(getStyle());
        for (int i = 0; i < items.size(); i++) {
            TextView tv = new TextView(requireContext());
            tv.setPadding(32, 32, 32, 32);
            tv.setText(items.get(i).title + "  " + items.get(i).date);
            // The lambda needs a final copy of i; each row keeps the position it had at this
            // refresh.
            final int index = i;
            tv.setOnClickListener(v -> showActionDialog(index));
            listLayout.addView(tv);
        }
    }

    public void showActionDialog(int index) {
        // Re-reads the list, so the dialog shows the stored entry rather than the row's text.
        TimeList.Item item = TimeList.read(getStyle()).get(index);
        editingIndex = index;
        AppwidgetTimeListActionDialogBinding binding = AppwidgetTimeListActionDialogBinding.inflate(getLayoutInflater());
        binding.titleEt.setText(item.title);
        Calendar cal = TargetDateFeature.parseDate(item.date);
        // parseDate gives today for a missing or malformed date, so the picker always gets a valid
        // starting day.
        binding.datePicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        binding.saveBtn.setOnClickListener(new ViewActionListener(5, this, binding));
        binding.deleteBtn.setOnClickListener(new ViewActionListener(5, this, binding));
        actionDialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).show();
    }

    /** Save or delete the entry being edited, by which button was tapped. */
    public static void onActionClick(TimeListEditFragment fragment, AppwidgetTimeListActionDialogBinding binding, View view) {
        List<TimeList.Item> items = TimeList.read(fragment.getStyle());
        int index = fragment.editingIndex;
        // Covers a stored list that shrank after the dialog opened, for example index 3 when only
        // 3 entries remain.
        if (index < 0 || index >= items.size()) {
            return;
        }
        // Compares by reference with the binding's own delete button, so any other view counts as
        // save.
        if (view == binding.deleteBtn) {
            items.remove(index);
        } else {
            String title = binding.titleEt.getText().toString().trim();
            if (title.isEmpty()) {
                // An empty title keeps the dialog open with an error on the field, and nothing is
                // written.
                binding.titleEt.setError("请输入标题");
                return;
            }
            items.get(index).title = title;
            items.get(index).date = TimeList.dateOf(binding);
        }
        fragment.notifyStyle("time_list", TimeList.write(items));
        // Reset before the rebuild so a later click cannot reuse a stale index.
        fragment.editingIndex = -1;
        if (fragment.actionDialog != null) {
            fragment.actionDialog.dismiss();
        }
        fragment.refresh();
    }
}
