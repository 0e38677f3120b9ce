package com.jalnezo.widget.sentence.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DialogClickRouter;

/** Opens the sentence manager (LyricsActivity) through DialogClickRouter 11. */
public class LyricsManagerFeature extends AbsVBFeature {

    public LyricsManagerFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("句子管理");
        row.setOnClickListener(new DialogClickRouter(this, 11));
        return row;
    }
}
