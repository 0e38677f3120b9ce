package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
        RadioGroup group = new RadioGroup(inflater.getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        int mode = getStyle().get(0, Integer.class, KEY);
        for (int i = 0; i < MODES.length; i++) {
            RadioButton button = new RadioButton(inflater.getContext());
            button.setId(View.generateViewId());
            button.setTag(i);
            button.setText(MODES[i]);
            group.addView(button);
            if (i == mode) {
                group.check(button.getId());
            }
        }
        group.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
        return group;
    }

    public static void onModeChecked(AirConditionModeFeature feature, RadioGroup group, int checkedId) {
        View button = group.findViewById(checkedId);
        if (button != null) {
            feature.notifyStyle(KEY, (Integer) button.getTag());
        }
    }
}
