/*
 * Shows the four air-conditioner modes as one radio row and stores the chosen one's position. The
 * checked listener hands each change to onModeChecked, which writes it under the mode key.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.RadioCheckedListener;

/** Mode of the toy air conditioner widget. */
public class AirConditionModeFeature extends AbsVBFeature {
    public static final String KEY = "air_condition_mode";
    public static final String[] MODES = {"制冷", "制热", "除湿", "送风"};

    public AirConditionModeFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The stored index is passed as the row's current choice; it is 0, "制冷", when none is
        // stored.
        RadioGroup group = radioRow(inflater.getContext(), MODES, getStyle().get(0, Integer.class, KEY));
        group.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
        return group;
    }

    public static void onModeChecked(AirConditionModeFeature feature, RadioGroup group, int checkedId) {
        feature.notifyChecked(KEY, group, checkedId);
    }
}
