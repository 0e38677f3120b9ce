/*
 * Lets the user pick a picture through ACTION_GET_CONTENT, copies it into the widget's files on a
 * background thread and stores the copy's path. pick keeps the chosen URI in pickedUri and starts
 * the given task. onRun copies the picture with copy, then calls onCopied on the main thread;
 * subclasses override onCopied to store the path their own way. pick must run before onRun,
 * because onRun reads pickedUri.
 */
package com.jalnezo.widget.picture.feature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;
import com.xxxlin.core.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Function;

import unnamed.ImageTaskRunnable;

/**
 * The picture the picture widget shows (style key image_path); the base of the other picture
 * features: they pick a picture and copy it into the widget's files off the main thread.
 */
public class ImageFeature extends ClickRowFeature {
    /**
     * Written on the main thread by pick's result callback and read by onRun on the new thread. It
     * is set before that thread starts, so the thread sees the value.
     */
    public Uri pickedUri;

    public ImageFeature(CommDesignFragment fragment) {
        this(fragment, "选择图片", f -> v -> pick((ImageFeature) f, new ImageTaskRunnable(f, 7)));
    }

    protected ImageFeature(CommDesignFragment fragment, String title, Function<ClickRowFeature, View.OnClickListener> listener) {
        super(fragment, title, listener);
    }

    /** Opens the system picker; a picked picture is copied by task on a new thread. */
    static void pick(ImageFeature feature, Runnable task) {
        feature.getSuperFragment().launchWithResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), (code, data) -> {
            // A cancelled pick or a result without data sets pickedUri to null, and the copy is
            // skipped.
            feature.pickedUri = (Integer) code == Activity.RESULT_OK && data != null ? ((Intent) data).getData() : null;
            if (feature.pickedUri != null) {
                new Thread(task).start();
            }
        });
    }

    /** Stores the copied picture's path. */
    protected void onCopied(String path) {
        notifyStyle("image_path", path);
    }

    /** Background: copies the picked picture into the widget's files, then hands on its path on the main thread. */
    public static void onRun(ImageFeature feature) {
        try {
            // Without a widget object the files go to widget_<serial id> under the app's files
            // dir, for example widget_5 for serial id 5.
            File dir = feature.getSuperFragment().widget != null
                    ? feature.getSuperFragment().widget.getWidgetFilesDir()
                    : new File(feature.getContext().getFilesDir(), "widget_" + feature.getSuperFragment().widgetSerialId);
            dir.mkdirs();
            // The timestamp in the name gives each copy its own file, so a new pick does not
            // overwrite an older file that image_paths may still list.
            File out = new File(dir, "img_" + System.currentTimeMillis() + ".png");
            copy(feature, feature.pickedUri, out);
            // onCopied calls notifyStyle, so it is posted to the UI thread rather than called from
            // this worker thread.
            BaseApplication.runOnUiThread(() -> feature.onCopied(out.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including a null stream from the resolver, ends in the same toast and
            // leaves the stored path unchanged.
            BaseApplication.runOnUiThread(() -> feature.toast("图片读取失败"));
        }
    }

    /** Copies the content at uri into out. */
    public static void copy(AbsVBFeature feature, Uri uri, File out) throws IOException {
        try (InputStream in = feature.getContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream can return null; turning that into an IOException sends it to
            // onRun's catch block.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. The try block closes
            // both streams even when a write fails.
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
    }
}
