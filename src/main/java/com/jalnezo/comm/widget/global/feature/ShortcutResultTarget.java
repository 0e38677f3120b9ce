/*
 * Immutable holder that keeps the launch feature reachable for the shortcut result; it has no
 * logic of its own.
 */
package com.jalnezo.comm.widget.global.feature;

/** Holds the launch feature for the app-shortcut result (ActivityResultHandler kind 0). */
public final class ShortcutResultTarget {
    public final AbsCommLaunchFeature feature;

    public ShortcutResultTarget(AbsCommLaunchFeature feature) {
        this.feature = feature;
    }
}
