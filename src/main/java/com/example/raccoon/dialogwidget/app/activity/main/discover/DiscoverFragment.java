/*
 * Builds the discover tab in code: a search button above a list whose adapter groups widget kinds,
 * with a back-to-top button at the list's lower end corner. load fetches the kinds through
 * DialogActionHandler and hands them to WidgetsSink, which passes them to the adapter. Adding a
 * widget takes two steps: the adapter stores the tapped kind in pendingWidget and opens a dialog,
 * then onConfirmClick adds that kind, clears it and closes any open group sheet. The scroll
 * listener and onItemClick both drive topBtn's visibility.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import java.io.IOException;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.ClickRouter;
import unnamed.DialogActionHandler;
import unnamed.ViewState;

/**
 * The discover tab: widget groups with previews (DiscoverFragmentAdapter), a search button and a
 * back-to-top button that shows once the list is scrolled
 * (DiscoverScrollListener).
 */
public class DiscoverFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public DiscoverFragmentAdapter adapter;
    public Button searchBtn;
    public Button topBtn;
    /**
     * Set when a widget is tapped and cleared once it is added; null means no add is pending.
     */
    public DiscoverMoreWidgetAdapter.WidgetPreviewBean pendingWidget;
    /**
     * The last opened group sheet, kept so that adding a widget can close it.
     */
    public BottomSheetDialog moreSheet;
    /**
     * One listener for the fragment's lifetime; it reads recyclerView and topBtn from this
     * fragment.
     */
    public final DiscoverScrollListener mRecyclerScrollListener = new DiscoverScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Search and back-to-top get the same ClickRouter arguments, so onItemClick tells them
        // apart by comparing with topBtn.
        searchBtn = BaseActivity.button(inflater.getContext(), R.string.f_search, new ClickRouter(this, 6));
        root.addView(searchBtn);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new DiscoverFragmentAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(mRecyclerScrollListener);
        frame.addView(recyclerView);
        topBtn = new Button(inflater.getContext());
        topBtn.setText("↑");
        // Stays hidden until the scroll listener sees the first row scrolled away.
        topBtn.setVisibility(View.GONE);
        topBtn.setOnClickListener(new ClickRouter(this, 6));
        frame.addView(topBtn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Runs on every view creation, so returning to the tab fetches the kinds again.
        load();
        return root;
    }

    /** Loads the widget kinds through DialogActionHandler.load (AppViewModel.bindState). */
    public void load() {
        try {
            new DialogActionHandler(0).load(new WidgetsSink(this));
        } catch (IOException e) {
            // String.valueOf keeps a null message from failing; it is shown as "null".
            toast(String.valueOf(e.getMessage()));
        }
    }

    /** Search opens SearchActivity; the back-to-top button scrolls to the first row. */
    public static void onItemClick(DiscoverFragment fragment, View view) {
        if (view == fragment.topBtn) {
            fragment.recyclerView.scrollToPosition(0);
            // Hidden at once rather than waiting for the scroll callback.
            view.setVisibility(View.GONE);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
        }
    }

    /** Cancel of the add-widget dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Adds the widget the dialog asked about to the user's widgets. */
    public static void onConfirmClick(DiscoverFragment fragment, CommAlertDialog dialog, View button) {
        dialog.dismiss();
        // A second confirm after the add, or one with no tapped widget, only closes the dialog.
        if (fragment.pendingWidget == null) return;
        WidgetCatalog.addFavorite(fragment.requireContext(), fragment.pendingWidget);
        fragment.pendingWidget = null;
        fragment.toast(R.string.f_added);
        // Closes the group sheet if one was opened, since the widget may have come from it.
        if (fragment.moreSheet != null) fragment.moreSheet.dismiss();
        AddWgtStepCommDialog.showGuide(fragment.requireContext());
    }

    /** Close button of the "more" bottom sheet. */
    public static void onViewClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    static final class WidgetsSink implements ViewState {
        final DiscoverFragment fragment;

        WidgetsSink(DiscoverFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(Object value) {
            // The loaded value must be a list of WidgetPreviewBean; the cast is unchecked.
            fragment.adapter.setWidgets((List<DiscoverMoreWidgetAdapter.WidgetPreviewBean>) value);
        }
    }
}
