/*
 * A settings row for the music app's package name, stored under launch_app_package_name with an
 * empty default. The row has an extra "清除" text. The row and the text each get their own
 * dispatcher, so their click handling lives in those classes.
 */
package com.jalnezo.widget.music.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;

/** Picks the music app the widget launches (style key launch_app_package_name); "清除" clears it. */
public class MusicAppFeature extends ClickRowFeature {

    public MusicAppFeature(CommDesignFragment fragment) {
        // ViewClickDispatcher 14 opens MusicAppActivity; the result comes back to ActivityResultHandler 1.
        super(fragment, "音乐应用", "launch_app_package_name", "", f -> new ViewClickDispatcher(f, 14));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The inherited row is built first so that the "清除" text is added to it rather than
        // replacing it.
        View row = super.onCreateView(inflater, parent);
        addText(row, "清除", new ViewClickDispatcher2(this, 13));
        return row;
    }
}
