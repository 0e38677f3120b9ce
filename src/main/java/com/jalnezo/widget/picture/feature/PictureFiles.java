package com.jalnezo.widget.picture.feature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Shared by the picture features: the pick intent and the copy into the widget's own files. */
final class PictureFiles {
    private PictureFiles() {
    }

    static Intent pickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** The picked uri of an ActivityResultListener result, or null when nothing was picked. */
    static Uri pickedUri(Object resultCode, Object data) {
        if (!(resultCode instanceof Integer) || (Integer) resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return ((Intent) data).getData();
    }

    /** Copies the picture into the widget's files dir; returns the new file's path. */
    static String copy(AbsVBFeature feature, Uri uri) throws IOException {
        File dir = feature.getSuperFragment().widget != null
                ? feature.getSuperFragment().widget.getWidgetFilesDir()
                : new File(feature.getContext().getFilesDir(), "widget_" + feature.getSuperFragment().widgetSerialId);
        dir.mkdirs();
        File out = new File(dir, "img_" + System.currentTimeMillis() + ".png");
        try (InputStream in = feature.getContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return out.getAbsolutePath();
    }
}
