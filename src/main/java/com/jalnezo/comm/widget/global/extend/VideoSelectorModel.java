/*
 * Starts the system content picker for any video. On a returned Uri, the callback stores the video
 * using the feature's context and the resulting file goes to feature.setVideo. A cancel or an
 * empty reply returns silently. An IOException or RuntimeException from either save or setVideo
 * shows a single failure toast instead.
 */
package com.jalnezo.comm.widget.global.extend;

import android.app.Activity;
import android.content.Intent;

import com.jalnezo.comm.widget.global.feature.CommVideoFeature;
import com.xxxlin.core.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

import unnamed.VideoResultCallback;

/** Picks one video with the system picker and hands the stored copy to the video feature. */
public final class VideoSelectorModel {
    public final CommVideoFeature feature;

    public VideoSelectorModel(CommVideoFeature feature) {
        this.feature = feature;
    }

    public void forResult(VideoResultCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
        // The result arrives untyped, so code and data are cast here before onResult checks them.
        feature.getSuperFragment().launchWithResult(intent, (code, data) -> onResult(callback, (Integer) code, (Intent) data));
    }

    void onResult(VideoResultCallback callback, int code, Intent data) {
        if (code != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File file = callback.save(feature.getContext(), data.getData());
            feature.setVideo(file);
        } catch (IOException | RuntimeException e) {
            ToastUtils.show("视频读取失败");
        }
    }
}
