package com.jalnezo.comm.widget.global.feature;

/** Holds the font colour feature for its preset list's router (ActionCallbackRouter kind 5). */
public final class CommFontColorFeature$1 {
    public final CommFontColorFeature this$0;

    public CommFontColorFeature$1(CommFontColorFeature feature) {
        this.this$0 = feature;
    }
}
