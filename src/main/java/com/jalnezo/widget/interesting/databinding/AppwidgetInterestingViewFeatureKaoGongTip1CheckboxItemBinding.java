/*
 * Holds typed references to the views of one exam-row layout, a checkbox and a name label.
 * KaoGongTipFeature uses it to build and update a row without repeated view lookups.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

/** View binding of appwidget_interesting_view_feature_kao_gong_tip1_checkbox_item.xml. */
public final class AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding {
    private final LinearLayout rootView;
    public final CheckBox kaoGongItemCb;
    public final TextView kaoGongItemName;

    private AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(LinearLayout rootView, CheckBox cb, TextView name) {
        this.rootView = rootView;
        this.kaoGongItemCb = cb;
        this.kaoGongItemName = name;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself rather than the parent, so
        // the row is added to the parent by hand below. parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.appwidget_interesting_view_feature_kao_gong_tip1_checkbox_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding((LinearLayout) root,
                root.findViewById(R.id.kao_gong_item_cb), root.findViewById(R.id.kao_gong_item_name));
    }
}
