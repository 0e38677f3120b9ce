package com.jalnezo.comm.widget.global.feature;

/** Holds the launch feature for the app-shortcut result (ActivityResultHandler kind 0). */
public final class AbsCommLaunchFeature$1 {
    public final AbsCommLaunchFeature this$0;

    public AbsCommLaunchFeature$1(AbsCommLaunchFeature feature) {
        this.this$0 = feature;
    }
}
