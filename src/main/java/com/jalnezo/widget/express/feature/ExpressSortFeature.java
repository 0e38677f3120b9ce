package com.jalnezo.widget.express.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;

/** Row that opens ExpressSortActivity; the order returns as "express_sort_ids". */
public class ExpressSortFeature extends AbsVBFeature {

    public ExpressSortFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("快递排序");
        view.setOnClickListener(new ClickRouter(this, 7));
        return view;
    }
}
