/*
 * Builds two radio buttons for the sort field, checks the one that matches the stored sort_field,
 * and attaches a change listener built with this feature and the number 3.
 */
package com.jalnezo.widget.time.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.RadioCheckedListener;

/** Sort field of the time list (style key sort_field: "count" or "create_time"). */
public class ListTimeSortFeature extends AbsVBFeature {

    public ListTimeSortFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        group.addView(radio(R.id.count, "按剩余天数"));
        group.addView(radio(R.id.create_time, "按创建时间"));
        String field = getStyle().get("count", String.class, "sort_field");
        // Anything other than "create_time", including a missing key, checks the count button, so
        // count is the default.
        group.check("create_time".equals(field) ? R.id.create_time : R.id.count);
        // The listener is attached after check(), so the initial check does not fire it.
        group.setOnCheckedChangeListener(new RadioCheckedListener(this, 3));
        return group;
    }

    private RadioButton radio(int id, String text) {
        RadioButton rb = new RadioButton(getContext());
        // The resource ids double as the group's check ids, so the two must differ.
        rb.setId(id);
        rb.setText(text);
        return rb;
    }
}
