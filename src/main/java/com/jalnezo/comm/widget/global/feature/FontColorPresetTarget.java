/*
 * Immutable holder pairing the font colour feature with its preset list router; it has no logic of
 * its own.
 */
package com.jalnezo.comm.widget.global.feature;

/** Holds the font colour feature for its preset list's router (ActionCallbackRouter kind 5). */
public final class FontColorPresetTarget {
    public final CommFontColorFeature feature;

    public FontColorPresetTarget(CommFontColorFeature feature) {
        this.feature = feature;
    }
}
