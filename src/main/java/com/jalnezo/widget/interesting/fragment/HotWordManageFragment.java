/*
 * Builds the hot-word management screen: add and clear buttons, a WordPoolLayout of the words, and
 * a list of rows. reload() reads the store, hands the list to the adapter, then copies the words
 * from the adapter into the pool. It runs on every resume, so words changed in the editor show up
 * on return. Delete and clear share one confirm handler, told apart by pendingDelete, which
 * confirmDelete sets and confirmClear nulls before showing its dialog. open() swaps another screen
 * into this fragment's container with a back-stack entry.
 */
package com.jalnezo.widget.interesting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallbackRouter;
import unnamed.CallbackDispatcher;
import unnamed.DelegatingDialogListener;
import unnamed.DialogFeatureRouter;
import unnamed.HotWordItem;
import unnamed.UtilDialogClickListener;

/** Manages the hot words: add, clear, delete, and open one in the editor. */
public class HotWordManageFragment extends Fragment {
    public final HotWordStore store = new HotWordStore();
    public HotWordManageAdapter adapter;
    /** The words; a tap opens one's detail. */
    public WordPoolLayout pool;
    /** The word the delete dialog asks about; null for the clear-all dialog. */
    public HotWordItem pendingDelete;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Button add = new Button(requireContext());
        add.setText("添加热词");
        add.setOnClickListener(v -> showAddDialog());
        root.addView(add);
        Button clear = new Button(requireContext());
        clear.setText("清空热词");
        clear.setOnClickListener(v -> confirmClear());
        root.addView(clear);
        pool = new WordPoolLayout(requireContext());
        // Matches by text, not id. If two stored words are equal, the first in store order opens;
        // if none matches, nothing happens.
        pool.onWordClickListener = word -> {
            for (HotWordItem item : store.getAll()) if (item.word.equals(word)) {
                open(HotWordDetailFragment.newInstance(item.id));
                return;
            }
        };
        root.addView(pool);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new HotWordManageAdapter(this);
        list.setAdapter(adapter);
        root.addView(list);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not only once at creation, picks up edits made on the editor or detail
        // screen after the back stack returns to this one.
        reload();
    }

    /**
     * Call this only after onCreateView, because it needs both adapter and pool.
     */
    public void reload() {
        adapter.setItems(store.getAll());
        List<String> words = new ArrayList<>();
        for (HotWordItem item : adapter.items) words.add(item.word);
        pool.setWords(words);
    }

    /** Shows another hot-word screen in this fragment's place. */
    public void open(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    public void showAddDialog() {
        // Only this dialog passes true. Its confirm handler reads getEditText(), while the delete
        // and clear dialogs pass false.
        CommAlertDialog dialog = new CommAlertDialog(requireContext(), true).setTitle("添加热词");
        dialog.setFirstBtn(R.string.cancel, new UtilDialogClickListener(9));
        dialog.setSecondlyBtn(R.string.done, new CallbackDispatcher(this, 3));
        dialog.show();
    }

    public void confirmDelete(HotWordItem item) {
        // Set before the dialog shows, so the shared confirm handler knows which word to remove.
        pendingDelete = item;
        new CommAlertDialog(requireContext(), false)
                .setTitle("删除热词")
                .setMessage("确定删除“" + item.word + "”？")
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new DelegatingDialogListener(this, 12))
                .setSecondlyBtn(R.string.cancel, new DialogFeatureRouter(6))
                .show();
    }

    public void confirmClear() {
        // Must be cleared here. Cancelling a delete dialog does not reset the field, so a leftover
        // item would turn clear-all into deleting that one word.
        pendingDelete = null;
        new CommAlertDialog(requireContext(), false)
                .setTitle("清空热词")
                .setMessage("清空后数据无法恢复")
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new ActionCallbackRouter(this, 9))
                .setSecondlyBtn(R.string.cancel, new UtilDialogClickListener(9))
                .show();
    }

    /** Confirm of the add dialog: stores the entered word. */
    public static void onHotWordDialogClick(HotWordManageFragment fragment, CommAlertDialog dialog, View view) {
        String word = dialog.getEditText().getText().toString().trim();
        if (word.isEmpty()) {
            com.xxxlin.core.utils.ToastUtils.show("请输入热词");
            return;
        }
        // No duplicate check is made, so the same word can be stored twice with different ids.
        fragment.store.add(word);
        fragment.reload();
        dialog.dismiss();
    }

    /** Confirm of the delete dialog (one word) or the clear dialog (all words). */
    public static void onConfirmClick(HotWordManageFragment fragment, CommAlertDialog dialog, View view) {
        // The item's id is used, not its text, so only that row goes even when another row has the
        // same word.
        if (fragment.pendingDelete != null) {
            fragment.store.delete(fragment.pendingDelete.id);
        } else {
            // Clearing writes an empty JSON array rather than removing the key, so getAll then
            // returns an empty list.
            fragment.store.saveAll(new ArrayList<>());
        }
        // Reset so a later dialog never reuses the handled item.
        fragment.pendingDelete = null;
        fragment.reload();
        dialog.dismiss();
    }

    /** Cancel of the delete dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Cancel of the add and clear dialogs. */
    public static void onCancelClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
