/*
 * Reacts to every scroll of the discover list by posting a DispatchRunnable that ends in
 * onScrollRun, which toggles the fragment's back-to-top button.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DispatchRunnable;

/** The discover list's scroll listener: after a scroll, DispatchRunnable 2 updates the back-to-top button. */
public final class DiscoverScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoverFragment fragment;

    public DiscoverScrollListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Posted rather than run inline, so the visibility change happens outside the scroll
        // callback.
        recyclerView.post(new DispatchRunnable(2, this, fragment));
    }

    /** Shows the back-to-top button while the first row is scrolled away. */
    public static void onScrollRun(DiscoverScrollListener listener, DiscoverFragment fragment) {
        if (fragment.recyclerView == null || fragment.topBtn == null) return;
        LinearLayoutManager lm = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // A first visible position of 0 keeps the button hidden and any later one, e.g. 3, shows
        // it. An empty list reports -1, which also hides it.
        boolean away = lm != null && lm.findFirstVisibleItemPosition() > 0;
        fragment.topBtn.setVisibility(away ? View.VISIBLE : View.GONE);
    }
}
