package com.jalnezo.widget.todo.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher2;

/** Row of the quadrant widget's design screen that opens the quadrant todo editor. */
public class QuadrantFeature extends AbsVBFeature {
    public QuadrantFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The base class builds the row first, so the title and listener go on the view it
        // returns.
        View row = super.onCreateView(inflater, parent);
        setTitle(getContext().getString(R.string.todo_quadrant_edit));
        row.setOnClickListener(new ClickDispatcher2(this, 15));
        return row;
    }
}
