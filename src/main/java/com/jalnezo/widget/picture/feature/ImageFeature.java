package com.jalnezo.widget.picture.feature;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.xxxlin.core.BaseApplication;

import unnamed.ImageTaskRunnable;

/** The picture the picture widget shows (style key image_path). */
public class ImageFeature extends AbsVBFeature {
    public Uri pickedUri;

    public ImageFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("选择图片");
        row.setOnClickListener(v -> getSuperFragment().launchWithResult(PictureFiles.pickIntent(), (code, data) -> {
            pickedUri = PictureFiles.pickedUri(code, data);
            if (pickedUri != null) {
                new Thread(new ImageTaskRunnable(this, 7)).start();
            }
        }));
        return row;
    }

    /** Background: copies the picked picture, then stores its path on the main thread. */
    public static void onRun(ImageFeature feature) {
        try {
            String path = PictureFiles.copy(feature, feature.pickedUri);
            BaseApplication.runOnUiThread(() -> feature.notifyStyle("image_path", path));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.runOnUiThread(() -> feature.toast("图片读取失败"));
        }
    }
}
