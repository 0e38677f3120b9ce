/*
 * Plain holder that passes one CommBgPictureFeature to the pick task; it has no behaviour of its
 * own.
 */
package com.jalnezo.comm.widget.global.feature;

/** Holds the background picture feature for the gallery pick task (ImageTaskRunnable kind 3). */
public final class BgPicturePickTarget {
    public final CommBgPictureFeature feature;

    public BgPicturePickTarget(CommBgPictureFeature feature) {
        this.feature = feature;
    }
}
