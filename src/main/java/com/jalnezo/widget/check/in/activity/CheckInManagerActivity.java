/*
 * Screen for managing check-in items: an add button on top and a list below it. The list sits in a
 * container whose id is also where the detail fragment is placed. Every change to the store,
 * whether from the add or delete dialog or from a detail screen closing, ends in reload, which
 * rereads all items so the rows and counts match the stored JSON. Opening an item pushes a detail
 * fragment onto the back stack, and popping it fires the back-stack listener.
 */
package com.jalnezo.widget.check.in.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import unnamed.DialogClickHandler;
import unnamed.ResponseDialogHandler;

/** Lists the check-in items: add, delete, and open an item's day calendar. */
public class CheckInManagerActivity extends BaseAppActivity {
    public CheckInItemAdapter adapter;
    public int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        Button addBtn = new Button(this);
        addBtn.setText("添加打卡");
        addBtn.setOnClickListener(v -> showAddDialog());
        root.addView(addBtn);

        FrameLayout container = new FrameLayout(this);
        // The container is built in code, so its id is generated at runtime. openDetail needs this
        // id to place the detail fragment.
        containerId = View.generateViewId();
        container.setId(containerId);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckInItemAdapter(this);
        list.setAdapter(adapter);
        container.addView(list);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // This is the first fill. It must come after the adapter is created, because reload calls
        // setItems on it.
        reload();
        getSupportFragmentManager().addOnBackStackChangedListener(this::reload); // back from a detail
    }

    public void reload() {
        // A fresh store is read every time, so edits made elsewhere, such as days toggled in a
        // detail, show up here.
        adapter.setItems(CheckInStore.get().getAll());
    }

    public void showAddDialog() {
        CommAlertDialog dialog = new CommAlertDialog(this, true).setTitle("添加打卡");
        dialog.getEditText().setHint("打卡名称");
        dialog.setFirstBtn(R.string.cancel, new DialogClickHandler(5));
        dialog.setSecondlyBtn(R.string.done, (d, v) -> {
            String name = d.getEditText().getText().toString().trim();
            // Returning before dismiss keeps the dialog open so the name can be corrected. A name
            // of only spaces counts as empty after trim.
            if (name.isEmpty()) {
                toast("请输入打卡名称");
                return;
            }
            CheckInStore.get().add(name);
            reload();
            d.dismiss();
        });
        dialog.show();
    }

    public void confirmDelete(CheckInItem item) {
        new CommAlertDialog(this, false)
                .setTitle("删除打卡")
                .setMessage("确定删除“" + item.name + "”？")
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, (d, v) -> {
                    // The item is deleted by id, reload then drops its row, and the dialog is
                    // dismissed last.
                    CheckInStore.get().delete(item.id);
                    reload();
                    d.dismiss();
                })
                .setSecondlyBtn(R.string.cancel, new ResponseDialogHandler(6))
                .show();
    }

    public void openDetail(CheckInItem item) {
        // addToBackStack lets back return to the list, and that also triggers the reload listener
        // registered in onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, CheckInDetailFragment.newInstance(item.id))
                .addToBackStack(null)
                .commit();
    }

    /** Cancel button of the add dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Cancel button of the delete dialog. */
    public static void onDialogButtonClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
