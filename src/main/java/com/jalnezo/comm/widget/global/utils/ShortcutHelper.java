/*
 * Lists an app's launcher shortcuts through LauncherApps for the current user, matching dynamic,
 * manifest and pinned ones. Each one becomes a ShortcutItem of package, id and label. Any failure
 * during the query yields an empty list rather than an exception.
 */
package com.jalnezo.comm.widget.global.utils;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** Reads the launcher shortcuts an app publishes (only the default launcher may; else none). */
public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    public static List<ShortcutItem> query(Context context, String pkg) {
        List<ShortcutItem> list = new ArrayList<>();
        try {
            // getSystemService may return null, which is treated below as having no shortcuts.
            LauncherApps apps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            LauncherApps.ShortcutQuery q = new LauncherApps.ShortcutQuery();
            q.setPackage(pkg);
            q.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            // Process.myUserHandle limits the query to the calling user's profile.
            List<ShortcutInfo> infos = apps == null ? null : apps.getShortcuts(q, Process.myUserHandle());
            if (infos != null) {
                for (ShortcutInfo info : infos) {
                    CharSequence label = info.getShortLabel();
                    // Falls back to the id when there is no short label, so label is never null.
                    list.add(new ShortcutItem(info.getPackage(), info.getId(), label == null ? info.getId() : label.toString()));
                }
            }
        } catch (Exception e) {
            // Not the default launcher, or the query is unsupported: no shortcuts.
        }
        // Always a new list, possibly empty, never null.
        return list;
    }

    /**
     * Immutable value describing one shortcut.
     */
    public static class ShortcutItem {
        public final String pkg;
        public final String id;
        public final String label;

        public ShortcutItem(String pkg, String id, String label) {
            this.pkg = pkg;
            this.id = id;
            this.label = label;
        }
    }
}
