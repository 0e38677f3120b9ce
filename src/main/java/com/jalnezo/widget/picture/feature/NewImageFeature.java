/*
 * Builds up a newline-separated list of picture paths. Each picked picture is copied by the
 * inherited onRun and appended by the overridden onCopied. The "清空" text empties the list, and
 * value shows how many paths it holds.
 */
package com.jalnezo.widget.picture.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ActionRunnable;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;

/** Pictures of the multi-picture widget: style key image_paths, one path a line. */
public class NewImageFeature extends ImageFeature {

    public NewImageFeature(CommDesignFragment fragment) {
        super(fragment, "添加图片", f -> new ClickRouter(f, 12));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = super.onCreateView(inflater, parent);
        addText(row, "清空", new ClickDispatcher(this, 16));
        return row;
    }

    public String paths() {
        return getStyle().get("", String.class, "image_paths");
    }

    @Override
    protected String value() {
        // An empty string would split into one element, hence the explicit 0; "a\nb" counts as 2.
        return "已有" + (paths().isEmpty() ? 0 : paths().split("\n").length) + "张";
    }

    /** Adds a picture. */
    public static void onImageClick(NewImageFeature feature, View view) {
        pick(feature, new ActionRunnable(feature, 6));
    }

    /** Removes every picture. */
    public static void onViewClick(NewImageFeature feature, View view) {
        feature.notifyStyle("image_paths", "");
    }

    /** Appends the copied picture's path. */
    @Override
    protected void onCopied(String path) {
        // The first path is stored alone so the list never starts with a blank line, and later
        // ones follow a newline: "a" plus "b" gives "a\nb".
        notifyStyle("image_paths", paths().isEmpty() ? path : paths() + "\n" + path);
    }

    public static void runTask(NewImageFeature feature) {
        onRun(feature);
    }
}
