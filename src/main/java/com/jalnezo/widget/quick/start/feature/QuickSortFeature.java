package com.jalnezo.widget.quick.start.feature;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.activity.ListSortActivity;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ActivityResultHandler;

/** Order of the quick-start entries (style key quick_ids, ids joined by ','). */
public class QuickSortFeature extends AbsVBFeature {

    public QuickSortFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("排序");
        row.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ListSortActivity.class);
            intent.putExtra("ids", getStyle().get("", String.class, "quick_ids"));
            // ActivityResultHandler's default branch stores the returned "ids" under quick_ids.
            getSuperFragment().launchWithResult(intent, new ActivityResultHandler(this, 2));
        });
        return row;
    }
}
