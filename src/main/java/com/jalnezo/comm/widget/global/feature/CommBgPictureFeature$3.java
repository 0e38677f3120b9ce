package com.jalnezo.comm.widget.global.feature;

/** Holds the background picture feature for the gallery pick task (ImageTaskRunnable kind 3). */
public final class CommBgPictureFeature$3 {
    public final CommBgPictureFeature this$0;

    public CommBgPictureFeature$3(CommBgPictureFeature feature) {
        this.this$0 = feature;
    }
}
