/*
 * Manages a set of square head pictures kept in a per-index folder under the app's files
 * directory, with the chosen one's absolute path stored in the style under key. The add button
 * leads to pickPicture, which crops to 1:1 and writes a new file into that folder. setPicture and
 * deletePicture update the style and files, then refreshList re-reads the folder into the adapter.
 * The adapter exists only after onCreateView, so until then those calls change the style and files
 * but not the list.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.extend.PictureSelectorModel;
import com.jalnezo.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import unnamed.DelegatingDialogListener;
import unnamed.IdGenerator;
import unnamed.ItemAdapter;
import unnamed.PermissionResultTask;
import unnamed.PictureOptions;
import unnamed.PictureResultCallback;

/**
 * Template head picture N under "template_head_picture_N": "添加" picks a square picture (after
 * picture access, PermissionResultTask), a tap on a listed one uses it, a long press previews it
 * with a delete button (DelegatingDialogListener 9 → DialogActionListener 1).
 */
public class CommTemplateHeadPicture0Feature extends AbsVBFeature {
    public final int index;
    public final String key;
    private ItemAdapter adapter;

    public CommTemplateHeadPicture0Feature(CommDesignFragment fragment) {
        this(fragment, 0);
    }

    protected CommTemplateHeadPicture0Feature(CommDesignFragment fragment, int index) {
        super(fragment);
        this.index = index;
        // Index 0 gives "template_head_picture_0"; the same string is both the style key and the
        // folder name used by getPictureDir.
        this.key = "template_head_picture_" + index;
    }

    public File getPictureDir() {
        // FeatureViews.dir creates the folder when it is missing, so callers can write into it
        // straight away.
        return FeatureViews.dir(getContext().getFilesDir(), key);
    }

    /** Opens the picker; run once picture access is granted. */
    public void pickPicture() {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1.0f, 1.0f);
        // withAspectRatio(1, 1) forces a square crop, and the output goes to a fresh file named by
        // IdGenerator.newId() in the picture folder, so earlier pictures stay listed.
        new PictureSelectorModel(this).setCropEngine(new PictureSelectorUCropEngine(options))
                .forResult(new PictureOptions(getContext(), 255, new File(getPictureDir(), IdGenerator.newId()),
                        new PictureResultCallback(this, 3)));
    }

    public void setPicture(File file) {
        // Stores the absolute path, which is the form deletePicture compares against.
        notifyStyle(key, file.getAbsolutePath());
        refreshList();
    }

    public void deletePicture(File file) {
        // Clears the key only when the deleted file is the chosen one, so deleting another entry
        // keeps the current choice; with nothing stored the default never equals an absolute path.
        if (file.getAbsolutePath().equals(getStyle().get("", String.class, key))) {
            getStyle().remove(key);
            notifyStyle();
        }
        // The file is removed whether or not it was the chosen one.
        file.delete();
        refreshList();
    }

    private void refreshList() {
        // Null until onCreateView has run.
        if (adapter != null) {
            adapter.setItems(FeatureViews.files(getPictureDir()));
        }
    }

    /** The "添加" button: asks for picture access, then pickPicture(). */
    protected View.OnClickListener addListener() {
        return v -> requestReadMediaImagesPermissions(new PermissionResultTask(this, 1));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View row = row(inflater, parent, "头像" + (index + 1), null, null);
        FeatureViews.addButton(row, "添加", addListener());
        // Cells are 48dp; a tap casts the item to File and makes it the chosen picture.
        adapter = new ItemAdapter(FeatureViews.dp(row.getContext(), 48), (item, v, pos) -> setPicture((File) item));
        DelegatingDialogListener preview = new DelegatingDialogListener(this, 9);
        // A long press opens the preview instead of selecting the picture.
        adapter.longClickListener = preview::onEntryClick;
        // Fills the list from the folder, newest first.
        refreshList();
        return FeatureViews.stackList(row, adapter);
    }
}
