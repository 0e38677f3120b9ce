package com.jalnezo.widget.picture.feature;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.xxxlin.core.BaseApplication;

import unnamed.ActionRunnable;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;

/** Pictures of the multi-picture widget: style key image_paths, one path a line. */
public class NewImageFeature extends AbsVBFeature {
    public Uri pickedUri;
    public TextView countTv;

    public NewImageFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        countTv = new TextView(getContext());
        countTv.setPadding(32, 32, 32, 32);
        showCount();
        countTv.setOnClickListener(new ClickRouter(this, 12));
        TextView clearTv = new TextView(getContext());
        clearTv.setPadding(32, 32, 32, 32);
        clearTv.setText("清空");
        clearTv.setOnClickListener(new ClickDispatcher(this, 16));
        row.addView(countTv);
        row.addView(clearTv);
        return row;
    }

    public String paths() {
        return getStyle().get("", String.class, "image_paths");
    }

    public void showCount() {
        if (countTv != null) {
            String paths = paths();
            countTv.setText("添加图片（已有" + (paths.isEmpty() ? 0 : paths.split("\n").length) + "张）");
        }
    }

    /** Adds a picture. */
    public static void onImageClick(NewImageFeature feature, View view) {
        feature.getSuperFragment().launchWithResult(PictureFiles.pickIntent(), (code, data) -> {
            feature.pickedUri = PictureFiles.pickedUri(code, data);
            if (feature.pickedUri != null) {
                new Thread(new ActionRunnable(feature, 6)).start();
            }
        });
    }

    /** Removes every picture. */
    public static void onViewClick(NewImageFeature feature, View view) {
        feature.notifyStyle("image_paths", "");
        feature.showCount();
    }

    public static void runTask(NewImageFeature feature) {
        try {
            String path = PictureFiles.copy(feature, feature.pickedUri);
            BaseApplication.runOnUiThread(() -> {
                String old = feature.paths();
                feature.notifyStyle("image_paths", old.isEmpty() ? path : old + "\n" + path);
                feature.showCount();
            });
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.runOnUiThread(() -> feature.toast("图片读取失败"));
        }
    }
}
