package com.jalnezo.widget.app.box.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/** Row that opens the app sort screen; the picked order comes back as "pick_multiple_app". */
public class AppBoxSortFeatureView extends AbsVBFeature {

    public AppBoxSortFeatureView(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        view.setOnClickListener(new ViewClickDispatcher(this, 1));
        return view;
    }
}
