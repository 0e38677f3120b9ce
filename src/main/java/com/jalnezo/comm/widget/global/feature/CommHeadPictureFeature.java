/*
 * Manages the head picture. Picked files live in a directory inside the app's files dir, and the
 * current one is stored as an absolute path under the key. An ItemAdapter lists that directory so
 * an earlier picture can be reused. setHeadPicture writes the path and refreshes the list;
 * refreshList does nothing until onCreateView has created the adapter.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.extend.PictureSelectorModel;

import java.io.File;

import unnamed.DispatchClickListener;
import unnamed.DispatchingCallback;
import unnamed.ItemAdapter;

/**
 * Head picture: a square picture (255 px) under "head_picture". "选择" asks for picture access and
 * picks with a 1:1 crop (DispatchClickListener 4 → ImageTaskRunnable 4); earlier pictures are
 * listed and a tap reuses one (DispatchingCallback default).
 */
public class CommHeadPictureFeature extends AbsVBFeature {
    public static final String KEY = "head_picture";
    private ItemAdapter adapter;

    public CommHeadPictureFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    /**
     * An instance method resolved through getContext(), unlike the static background picture
     * directory.
     */
    public File getPictureDir() {
        return FeatureViews.dir(getContext().getFilesDir(), "head_picture");
    }

    public PictureSelectorModel basePictureSelectorModel() {
        return new PictureSelectorModel(this);
    }

    public void setHeadPicture(File file) {
        notifyStyle(KEY, file.getAbsolutePath());
        refreshList();
    }

    private void refreshList() {
        if (adapter != null) {
            adapter.setItems(FeatureViews.files(getPictureDir()));
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "头像", null, null);
        FeatureViews.addButton(row, "选择", new DispatchClickListener(this, 4));
        // Each list item is 48 dp in size, and taps go, with this feature, to DispatchingCallback
        // kind 0.
        adapter = new ItemAdapter(FeatureViews.dp(row.getContext(), 48), new DispatchingCallback(this, 0));
        refreshList();
        return FeatureViews.stackList(row, adapter);
    }
}
