package com.jalnezo.widget.chat.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher2;

/** Picks the friend the chat widget talks to; the search dialog is SearchClickListener's. */
public class ChatPickUserFeature extends AbsVBFeature {
    public static final String KEY = "chat_user";

    public ChatPickUserFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        view.setOnClickListener(new ViewClickDispatcher2(this, 2));
        return view;
    }
}
