/*
 * Lets the user pick a GIF for the widget. The row's click asks for image-read permission, onRun
 * then opens the system picker, and saveGif copies the chosen content into the widget's own files
 * and stores that path. The row displays only the copied file's name.
 */
package com.jalnezo.widget.gif.feature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;
import com.jalnezo.widget.picture.feature.ImageFeature;

import java.io.File;
import java.io.IOException;

import unnamed.ImageTaskRunnable;

/** Picks the GIF the widget plays; it is copied into the widget's files as "gif_path". */
public class ChooseGifFeature extends ClickRowFeature {
    public static final String KEY = "gif_path";

    public ChooseGifFeature(CommDesignFragment fragment) {
        super(fragment, "选择GIF", KEY, "", f -> v -> f.requestReadMediaImagesPermissions(new ImageTaskRunnable(f, 2)));
    }

    /** The stored GIF's name, as the picture rows show theirs. */
    @Override
    protected String value() {
        // With the empty default this stays empty, and a stored copy shows as "choose.gif".
        return new File(super.value()).getName();
    }

    /** Runs once image access is granted: opens the system picker for a GIF. */
    public static void onRun(ChooseGifFeature feature) {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which the
        // copy needs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/gif").addCategory(Intent.CATEGORY_OPENABLE);
        feature.getSuperFragment().launchWithResult(intent, (code, data) -> {
            // A cancelled picker returns a non-OK code or no Uri, so nothing is stored.
            if ((Integer) code == Activity.RESULT_OK && data != null && ((Intent) data).getData() != null) {
                feature.saveGif(((Intent) data).getData());
            }
        });
    }

    public void saveGif(Uri uri) {
        // Every pick goes to the same file name, so a new GIF overwrites the last one.
        File file = new File(getSuperFragment().widget.getWidgetFilesDir(), "choose.gif");
        try {
            ImageFeature.copy(this, uri, file);
        } catch (IOException e) {
            toast("读取GIF失败");
            // If the copy fails, the previous path stays in the style.
            return;
        }
        notifyStyle(KEY, file.getAbsolutePath());
    }
}
