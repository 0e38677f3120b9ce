/*
 * Decodes the content Uri twice. The first pass reads only the bounds and the second uses a
 * power-of-two sample size, so a large picture is never loaded at full size. It then optionally
 * cuts the centre square, scales down exactly and writes a PNG to dest, overwriting any file
 * already there. square is fixed at construction, and the options object is only checked for null.
 */
package com.jalnezo.comm.widget.global.extend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked picture into the stored file: decoded, cropped, scaled so its longer edge is at
 * most maxSize, written as PNG. Without options the whole picture is kept; with options (the app
 * passes them only for 1:1 head pictures) the centre square is cut.
 */
public final class PictureSelectorUCropEngine {
    public final boolean square;

    public PictureSelectorUCropEngine() {
        this(null);
    }

    public PictureSelectorUCropEngine(UCrop.Options options) {
        this.square = options != null;
    }

    public File crop(Context context, Uri source, File dest, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Doubles the sample while one more halving still leaves at least maxSize. For example,
        // with longest 3000 and maxSize 1000, 3000/2=1500 sets sample to 2 and 3000/4=750 stops,
        // so a 3000x2000 picture decodes at 1500x1000. A maxSize of 0 or less keeps full size.
        while (maxSize > 0 && longest / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        // Null means the second decode could not read a picture from the stream.
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        if (square && bitmap.getWidth() != bitmap.getHeight()) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // For example, 1200x800 gives side 800 and offsets (200, 0).
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize > 0 && edge > maxSize) {
            // Continuing the example, 1000/1500 ≈ 0.667 turns 1500x1000 into 1000x667; each side
            // is kept at 1 pixel or more.
            float scale = maxSize / (float) edge;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return dest;
    }
}
