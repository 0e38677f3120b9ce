/*
 * A row that starts ListSortActivity with the current quick_ids string in the "ids" extra and
 * hands the result to ActivityResultHandler. The reordering happens in that activity, not here.
 */
package com.jalnezo.widget.quick.start.feature;

import android.content.Intent;

import com.jalnezo.comm.widget.global.activity.ListSortActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ActivityResultHandler;

/** Order of the quick-start entries (style key quick_ids, ids joined by ','). */
public class QuickSortFeature extends ClickRowFeature {

    public QuickSortFeature(CommDesignFragment fragment) {
        super(fragment, "排序", f -> v -> {
            Intent intent = new Intent(f.getContext(), ListSortActivity.class);
            // The ids are read when the row is tapped, so the list includes apps added since the
            // row was built.
            intent.putExtra("ids", f.getStyle().get("", String.class, "quick_ids"));
            // ActivityResultHandler's default branch stores the returned "ids" under quick_ids.
            f.getSuperFragment().launchWithResult(intent, new ActivityResultHandler(f, 2));
        });
    }
}
