package com.jalnezo.widget.music.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.DispatchClickListener;

/** Asks for notification-listener access, which the music widget needs to read the player. */
public class MusicPermissionFeature extends AbsVBFeature {

    public MusicPermissionFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("授予通知使用权");
        row.setOnClickListener(new DispatchClickListener(this, 16));
        return row;
    }
}
