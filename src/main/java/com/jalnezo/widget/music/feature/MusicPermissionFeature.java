/*
 * A settings row with no style key of its own. It carries only the "授予通知使用权" title and a
 * DispatchClickListener built with the row, so tapping it does whatever that listener does.
 */
package com.jalnezo.widget.music.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.DispatchClickListener;

/** Asks for notification-listener access, which the music widget needs to read the player. */
public class MusicPermissionFeature extends ClickRowFeature {

    public MusicPermissionFeature(CommDesignFragment fragment) {
        super(fragment, "授予通知使用权", f -> new DispatchClickListener(f, 16));
    }
}
