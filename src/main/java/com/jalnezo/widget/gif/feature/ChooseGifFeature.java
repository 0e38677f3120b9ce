package com.jalnezo.widget.gif.feature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ImageTaskRunnable;

/** Picks the GIF the widget plays; it is copied into the widget's files as "gif_path". */
public class ChooseGifFeature extends AbsVBFeature {
    public static final String KEY = "gif_path";

    public ChooseGifFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("选择GIF");
        view.setOnClickListener(v -> requestReadMediaImagesPermissions(new ImageTaskRunnable(this, 2)));
        return view;
    }

    /** Runs once image access is granted: opens the system picker for a GIF. */
    public static void onRun(ChooseGifFeature feature) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/gif").addCategory(Intent.CATEGORY_OPENABLE);
        feature.getSuperFragment().launchWithResult(intent, (code, data) -> {
            if ((Integer) code == Activity.RESULT_OK && data != null && ((Intent) data).getData() != null) {
                feature.saveGif(((Intent) data).getData());
            }
        });
    }

    public void saveGif(Uri uri) {
        File file = new File(getSuperFragment().widget.getWidgetFilesDir(), "choose.gif");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            toast("读取GIF失败");
            return;
        }
        notifyStyle(KEY, file.getAbsolutePath());
    }
}
