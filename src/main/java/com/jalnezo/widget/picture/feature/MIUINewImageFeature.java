/*
 * Picture row of the MIUI-style widget. It inherits ImageFeature's picking, copying and image_path
 * storage, and differs only in its click listener and in the task it passes to pick.
 */
package com.jalnezo.widget.picture.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.BackgroundTask;
import unnamed.DialogClickRouter;

/** Picture of the MIUI-style picture widget (style key image_path); ImageFeature.onRun copies it. */
public class MIUINewImageFeature extends ImageFeature {

    public MIUINewImageFeature(CommDesignFragment fragment) {
        super(fragment, "选择图片", f -> new DialogClickRouter(f, 12));
    }

    public static void onImageClick(MIUINewImageFeature feature, View view) {
        // BackgroundTask kinds of 4 or more run onRun.
        pick(feature, new BackgroundTask(feature, 4));
    }
}
