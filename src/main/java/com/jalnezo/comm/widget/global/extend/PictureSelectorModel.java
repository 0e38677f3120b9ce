/*
 * Starts the system content picker through the feature's fragment. When a picture comes back, it
 * is cropped by cropEngine into options.file and the file is passed to options.callback.
 * setCropEngine can swap the engine before forResult, because the engine is only read when the
 * result arrives.
 */
package com.jalnezo.comm.widget.global.extend;

import android.app.Activity;
import android.content.Intent;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.xxxlin.core.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

import unnamed.PictureOptions;

/** Picks one picture with the system picker (ACTION_GET_CONTENT) and crops it into options.file. */
public final class PictureSelectorModel {
    public final AbsVBFeature feature;
    public PictureSelectorUCropEngine cropEngine = new PictureSelectorUCropEngine();

    public PictureSelectorModel(AbsVBFeature feature) {
        this.feature = feature;
    }

    public PictureSelectorModel setCropEngine(PictureSelectorUCropEngine cropEngine) {
        this.cropEngine = cropEngine;
        return this;
    }

    public void forResult(PictureOptions options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        feature.getSuperFragment().launchWithResult(intent, (code, data) -> onResult(options, (Integer) code, (Intent) data));
    }

    void onResult(PictureOptions options, int code, Intent data) {
        // A cancelled pick, or a reply without a Uri, ends silently with no toast and no callback.
        if (code != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File file = cropEngine.crop(options.context, data.getData(), options.file, options.maxSize);
            options.callback.onResult(file);
        } catch (IOException | RuntimeException e) {
            ToastUtils.show("图片读取失败");
        }
    }
}
