/*
 * Shows the action layout with the delete button hidden, and the save button adds an entry. A save
 * trims the title and refuses an empty one. When the list already holds TimeList.MAX entries, a
 * tip dialog shows instead. Otherwise it appends the title, the picker's date and the current
 * time, writes the whole list back to time_list and clears the title.
 */
package com.jalnezo.widget.time.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.xxxlin.core.utils.ToastUtils;

import java.util.List;

import unnamed.AccountDialogHandler;
import unnamed.BaseWidgetDialogFragment;
import unnamed.SwitchClickListener;

/** Adds an entry (title and date) to the time-list widget. */
public class TimeListAddFragment extends BaseWidgetDialogFragment {
    public AppwidgetTimeListActionDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppwidgetTimeListActionDialogBinding.inflate(inflater, container, false);
        // Adding has nothing to delete, so the delete button is hidden.
        binding.deleteBtn.setVisibility(View.GONE);
        // SwitchClickListener's default branch (any index above 6) calls onActionClick.
        binding.saveBtn.setOnClickListener(new SwitchClickListener(7, this, binding));
        return binding.getRoot();
    }

    public static void onActionClick(TimeListAddFragment fragment, AppwidgetTimeListActionDialogBinding binding, View view) {
        String title = binding.titleEt.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.show("请输入标题");
            return;
        }
        List<TimeList.Item> items = TimeList.read(fragment.getStyle());
        // Example: with MAX at 20 and 20 stored entries the tip shows and nothing is written; with
        // 19 the add goes through and the list reaches 20.
        if (items.size() >= TimeList.MAX) {
            new CommAlertDialog(fragment.requireContext(), false)
                    .setTitle("提示")
                    .setMessage("最多添加" + TimeList.MAX + "条")
                    .setFirstBtn("知道了", new AccountDialogHandler(15))
                    .show();
            return;
        }
        TimeList.Item item = new TimeList.Item();
        item.title = title;
        item.date = TimeList.dateOf(binding);
        // createTime is set only here; editing an entry changes its title and date but keeps this
        // value.
        item.createTime = System.currentTimeMillis();
        items.add(item);
        fragment.notifyStyle("time_list", TimeList.write(items));
        // Only the title is cleared, so the screen stays open for the next entry and the picker
        // keeps its date.
        binding.titleEt.setText("");
        ToastUtils.show("已添加");
    }

    /** The "list is full" tip's button: closes the tip. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
