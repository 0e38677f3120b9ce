/*
 * Builds the favorites tab in code and reloads it from WidgetCatalog in refresh. refresh runs on
 * every onResume, so changes made in the design screen or the discover tab show on return. It also
 * switches between the list with its clear button and the empty text with a button to the discover
 * tab. Deleting one widget and clearing all both take two steps: a confirm dialog, then an
 * onConfirmClick overload that changes the catalog and refreshes.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.xxxlin.core.activity.BaseActivity;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.ClickDispatcher;
import unnamed.ResponseDialogHandler;
import unnamed.ValueCallbackRouter;

/** The favorites tab: the user's widgets, a "clear all" button and, when empty, a way to discover. */
public class MainFavoriteFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public FavoriteFragmentAdapter adapter;
    public TextView emptyTv;
    public Button discoverBtn;
    public Button clearBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Clear and discover get the same ClickDispatcher arguments, and onViewClick separates
        // them by comparing with discoverBtn.
        clearBtn = BaseActivity.button(inflater.getContext(), R.string.f_clear_all, new ClickDispatcher(this, 14));
        root.addView(clearBtn);
        emptyTv = new TextView(inflater.getContext());
        emptyTv.setText(R.string.f_favorites_empty);
        root.addView(emptyTv);
        discoverBtn = BaseActivity.button(inflater.getContext(), R.string.f_go_discover, new ClickDispatcher(this, 14));
        root.addView(discoverBtn);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FavoriteFragmentAdapter(this);
        recyclerView.setAdapter(adapter);
        // Weight 1 with zero height lets the list take the space left under the buttons and text.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also covers the first display, since onResume follows onCreateView.
        refresh();
    }

    public void refresh() {
        List<WidgetInfo> list = WidgetCatalog.favorites(requireContext());
        adapter.setWidgets(list);
        // Example: an empty catalog shows the empty text and the discover button and hides clear;
        // one widget or more reverses all three.
        boolean empty = list.isEmpty();
        emptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        discoverBtn.setVisibility(empty ? View.VISIBLE : View.GONE);
        clearBtn.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** "Discover widgets" switches to the discover tab; "clear all" asks to confirm (ValueCallbackRouter 0). */
    public static void onViewClick(MainFavoriteFragment fragment, View view) {
        if (view == fragment.discoverBtn) {
            // The tab switch works only inside BaseMainActivity; in any other host the tap does
            // nothing.
            if (fragment.getActivity() instanceof BaseMainActivity) {
                ((BaseMainActivity) fragment.getActivity()).selectTab(R.id.tab_discover);
            }
            return;
        }
        // Any other view reaching here is treated as the clear button.
        new CommAlertDialog(fragment.requireContext(), false)
                .setTitle(R.string.f_clear_all)
                .setMessage(R.string.f_clear_all_tip)
                .setFirstBtn(R.string.cancel, new ResponseDialogHandler(16))
                .setSecondlyBtn(R.string.done, new ValueCallbackRouter(fragment, 0))
                .show();
    }

    /** Deletes {@code info} once confirmed. */
    public static void onConfirmClick(MainFavoriteFragment fragment, WidgetInfo info, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // The dialog is dismissed first, then the widget is removed by serial id and the list is
        // reloaded.
        WidgetCatalog.removeFavorite(fragment.requireContext(), info.id);
        fragment.refresh();
    }

    /** Clears every widget once confirmed. */
    public static void onConfirmClick(MainFavoriteFragment fragment, CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // Removes every widget at once; refresh then shows the empty state.
        WidgetCatalog.clearFavorites(fragment.requireContext());
        fragment.refresh();
    }

    /** Cancel of the confirm dialogs. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
