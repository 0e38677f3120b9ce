/*
 * Settings row for the chat widget that stores the chosen chat partner under KEY, with an empty
 * default until someone is picked.
 */
package com.jalnezo.widget.chat.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ViewClickDispatcher2;

/** Picks the friend the chat widget talks to; the search dialog is SearchClickListener's. */
public class ChatPickUserFeature extends ClickRowFeature {
    public static final String KEY = "chat_user";

    public ChatPickUserFeature(CommDesignFragment fragment) {
        // The row's click is handed to a ViewClickDispatcher2 built for this feature.
        super(fragment, "聊天对象", KEY, "", f -> new ViewClickDispatcher2(f, 2));
    }
}
