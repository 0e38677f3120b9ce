/*
 * A RecyclerView holder that only wraps its row view, plus a helper that builds a padded,
 * full-width TextView for use as that row.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A plain holder over one row view. */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    /** A full-width padded text row for a list. */
    public static TextView textRow(ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        // RecyclerView.LayoutParams, because the view becomes a RecyclerView child, with
        // match-parent width and wrap-content height.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is in raw pixels, the same 24 and 16 used for the shortcut rows.
        tv.setPadding(24, 16, 24, 16);
        return tv;
    }
}
