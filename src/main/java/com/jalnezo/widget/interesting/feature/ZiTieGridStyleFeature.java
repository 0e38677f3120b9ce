package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher2;

/** Grid drawn behind each copybook character; a click steps to the next grid. */
public class ZiTieGridStyleFeature extends AbsVBFeature {
    public static final String KEY = "zi_tie_grid_style";
    public static final String[] GRIDS = {"米字格", "田字格", "方格"};
    /** ClickDispatcher2 sends every kind it does not list to this feature. */
    public static final int CLICK_KIND = 17;

    public ZiTieGridStyleFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("格子样式");
        setValue(GRIDS[getStyle().get(0, Integer.class, KEY) % GRIDS.length]);
        view.setOnClickListener(new ClickDispatcher2(this, CLICK_KIND));
        return view;
    }

    public static void onViewClick(ZiTieGridStyleFeature feature, View view) {
        int next = (feature.getStyle().get(0, Integer.class, KEY) + 1) % GRIDS.length;
        feature.notifyStyle(KEY, next);
        feature.setValue(GRIDS[next]);
    }
}
