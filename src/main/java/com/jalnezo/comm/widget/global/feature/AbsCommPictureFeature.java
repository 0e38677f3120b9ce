/*
 * Lets the user pick one picture for styleKey. A tap requests image-read permission with an
 * ActionRunnable for this feature. runTask then picks through the system picker, crops with a
 * default engine and writes into the app's "picture" folder under a freshly generated name. The
 * result callback is built around this feature, and the row shows only the file name of the stored
 * path.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.extend.PictureSelectorModel;
import com.jalnezo.comm.widget.global.extend.PictureSelectorUCropEngine;

import java.io.File;

import unnamed.ActionRunnable;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;
import unnamed.IdGenerator;
import unnamed.PictureOptions;
import unnamed.PictureResultCallback;

/**
 * One picked picture stored in the widget's files and its path kept under styleKey. Tapping the
 * row (ClickRouter 0) or "选择" (ClickDispatcher 0) asks for picture access, then picks
 * (ActionRunnable 0).
 */
public abstract class AbsCommPictureFeature extends AbsVBFeature {
    public final String title;
    public final String styleKey;
    /**
     * Longest-edge limit in pixels handed to the crop engine; 0 or less keeps the picked size.
     */
    public final int maxSize;

    protected AbsCommPictureFeature(CommDesignFragment fragment, String title, String styleKey, int maxSize) {
        super(fragment);
        this.title = title;
        this.styleKey = styleKey;
        this.maxSize = maxSize;
    }

    public static void onViewClick(AbsCommPictureFeature feature, View view) {
        feature.requestReadMediaImagesPermissions(new ActionRunnable(feature, 0));
    }

    public static void runTask(AbsCommPictureFeature feature) {
        File dir = FeatureViews.dir(feature.getContext().getFilesDir(), "picture");
        // A default engine has no crop options, so pictures keep their shape. Each pick gets a new
        // IdGenerator name, so the write never lands on an earlier file.
        new PictureSelectorModel(feature).setCropEngine(new PictureSelectorUCropEngine())
                .forResult(new PictureOptions(feature.getContext(), feature.maxSize,
                        new File(dir, IdGenerator.newId()), new PictureResultCallback(feature, 0)));
    }

    public void setPicture(File file) {
        // Stores through FeatureViews.replaceFile under styleKey, not through notifyStyle
        // directly.
        FeatureViews.replaceFile(this, styleKey, file);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, title, FeatureViews.fileName(getStyle().get("", String.class, styleKey)),
                new ClickRouter(this, 0));
        FeatureViews.addButton(row, "选择", new ClickDispatcher(this, 0));
        return row;
    }
}
