/*
 * A radio row offering the two TYPES choices. The checked choice is stored in the style under KEY,
 * and an unset key reads as 0, the first type.
 */
package com.jalnezo.widget.app.box.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.RadioCheckedListener;

/** Chooses whether the app box shows its apps as a list or as a grid. */
public class AppListShowTypeFeatureView extends AbsVBFeature {
    public static final String KEY = "app_list_show_type";
    public static final String[] TYPES = {"列表", "网格"};

    public AppListShowTypeFeatureView(CommDesignFragment fragment) {
        super(fragment);
    }

    public static int getShowType(unnamed.JsonParams style) {
        // An unset key gives 0, the index of the first entry in TYPES.
        return style.get(0, Integer.class, KEY);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The group starts with the stored choice selected before the listener is attached, so the
        // initial check is not stored back.
        RadioGroup group = radioRow(getContext(), TYPES, getShowType(getStyle()));
        group.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));
        return group;
    }

    /**
     * Checked-change body; it hands the group and checked id to notifyChecked under KEY.
     */
    public static void onShowTypeChecked(AppListShowTypeFeatureView feature, RadioGroup group, int checkedId) {
        feature.notifyChecked(KEY, group, checkedId);
    }
}
