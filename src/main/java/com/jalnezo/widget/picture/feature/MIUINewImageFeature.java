package com.jalnezo.widget.picture.feature;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.xxxlin.core.BaseApplication;

import unnamed.BackgroundTask;
import unnamed.DialogClickRouter;

/** Picture of the MIUI-style picture widget (style key image_path). */
public class MIUINewImageFeature extends AbsVBFeature {
    public Uri pickedUri;

    public MIUINewImageFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(getContext());
        row.setPadding(32, 32, 32, 32);
        row.setText("选择图片");
        row.setOnClickListener(new DialogClickRouter(this, 12));
        return row;
    }

    public static void onImageClick(MIUINewImageFeature feature, View view) {
        feature.getSuperFragment().launchWithResult(PictureFiles.pickIntent(), (code, data) -> {
            feature.pickedUri = PictureFiles.pickedUri(code, data);
            if (feature.pickedUri != null) {
                // BackgroundTask kinds of 4 or more run onRun.
                new Thread(new BackgroundTask(feature, 4)).start();
            }
        });
    }

    public static void onRun(MIUINewImageFeature feature) {
        try {
            String path = PictureFiles.copy(feature, feature.pickedUri);
            BaseApplication.runOnUiThread(() -> feature.notifyStyle("image_path", path));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.runOnUiThread(() -> feature.toast("图片读取失败"));
        }
    }
}
