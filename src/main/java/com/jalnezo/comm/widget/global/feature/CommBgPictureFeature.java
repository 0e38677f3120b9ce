/*
 * Lets the user set the widget background from a picture picked earlier or from the gallery, and
 * stores the choice as a URI under the style key. A gallery pick first requests read-images
 * permission, then runs an ImageTaskRunnable of kind 3 on a BgPicturePickTarget. Files kept in
 * getPictureDir() fill a PictureListAdapter, whose taps and long presses are routed back to this
 * feature. switchPicture and deletePicture both end in refreshList, which does nothing until
 * onCreateView has built the adapter.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.extend.PictureSelectorModel;
import com.xxxlin.core.BaseApplication;

import java.io.File;

import unnamed.ActionCallbackRouter;
import unnamed.DispatchClickListener;
import unnamed.ImageTaskRunnable;
import unnamed.PictureListAdapter;
import unnamed.ValueCallbackRouter;

/**
 * Background picture under "bg": "assets://pic/…" for a built-in one, "file://…" for a picked
 * one. Picked pictures are kept in getPictureDir() and listed for reuse (tap: use, long press:
 * preview and delete).
 */
public class CommBgPictureFeature extends AbsVBFeature {
    public static final String KEY = "bg";
    /** Pro users get every built-in picture without storage permission; the store says who is. */
    public boolean isPro = com.jalnezo.billing.BillingClient.isPaid();
    /** Whether using a listed picture needs storage permission. */
    public boolean needPermission;
    private PictureListAdapter adapter;

    public CommBgPictureFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    /**
     * Static and resolved through the application object, so it works without a feature instance;
     * the directory is "bg_picture" inside the app's private files dir.
     */
    public static File getPictureDir() {
        return FeatureViews.dir(BaseApplication.get().getFilesDir(), "bg_picture");
    }

    public PictureSelectorModel basePictureSelectorModel() {
        return new PictureSelectorModel(this);
    }

    public void switchPicture(File file) {
        setBgUri("file://" + file.getAbsolutePath());
        refreshList();
    }

    public void setBgUri(String uri) {
        notifyStyle(KEY, uri);
        setValue(uri.startsWith("color://") ? "" : new File(uri).getName());
    }

    /** Deletes a stored picture; if it was the background, the background is cleared. */
    public void deletePicture(File file) {
        if (("file://" + file.getAbsolutePath()).equals(getStyle().get("", String.class, KEY))) {
            getStyle().remove(KEY);
            notifyStyle();
        }
        file.delete();
        refreshList();
    }

    /**
     * The adapter is null before onCreateView, so an earlier call skips the list; onCreateView
     * lists the directory anyway.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.initList(FeatureViews.files(getPictureDir()));
        }
    }

    private void pickFromGallery() {
        requestReadMediaImagesPermissions(new ImageTaskRunnable(new BgPicturePickTarget(this), 3));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "背景图片", null, null);
        FeatureViews.addButton(row, "相册", v -> pickFromGallery());
        FeatureViews.addButton(row, "更多", new DispatchClickListener(this, 3));
        adapter = new PictureListAdapter(row.getContext());
        adapter.setOnBaseItemClickListener(new ActionCallbackRouter(this, 4));
        adapter.setOnItemLongClickListener(new ValueCallbackRouter(this, 0));
        // Fills the list only after the adapter exists, because refreshList skips while it is
        // null.
        refreshList();
        return FeatureViews.stackList(row, adapter);
    }
}
