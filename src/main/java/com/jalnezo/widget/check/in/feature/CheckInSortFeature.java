package com.jalnezo.widget.check.in.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/** Row that opens CheckSortActivity; a saved order redraws the widget (CheckInSortFeature$1). */
public class CheckInSortFeature extends AbsVBFeature {

    public CheckInSortFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("打卡排序");
        view.setOnClickListener(new ViewClickDispatcher(this, 5));
        return view;
    }
}
