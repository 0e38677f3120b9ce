/*
 * Lets the user pick a video for the widget and keeps its path in the style. setVideo hands the
 * new file to FeatureViews.replaceFile, which stores the path, deletes the previously stored file
 * and shows the new name. The row only ever shows the file name, never the full path.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.extend.VideoSelectorModel;

import java.io.File;

import unnamed.ClickDispatcher2;

/**
 * A video copied into the widget's files ("video" folder), its path under "video". "选择" asks for
 * video access (ClickDispatcher2 6), then picks (ActionRunnable 3).
 */
public class CommVideoFeature extends AbsVBFeature {
    public static final String KEY = "video";

    public CommVideoFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    public VideoSelectorModel baseVideoSelectorModel() {
        // Builds a new selector model bound to this feature on every call.
        return new VideoSelectorModel(this);
    }

    public void setVideo(File file) {
        FeatureViews.replaceFile(this, KEY, file);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // fileName returns "" for an empty path, so the row stays blank until a video is chosen.
        View row = row(inflater, parent, "视频", FeatureViews.fileName(getStyle().get("", String.class, KEY)), null);
        FeatureViews.addButton(row, "选择", new ClickDispatcher2(this, 6));
        return row;
    }
}
