package com.example.raccoon.dialogwidget.app.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A plain holder over one row view. */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
