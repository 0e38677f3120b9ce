/*
 * Copies the content behind a Uri into a new .mp4 file under dir and returns that file. The file
 * is named by IdGenerator.newId(), and dir is created first when it is absent.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stores a picked video in dir under a new id. */
public final class VideoResultCallback {
    public final File dir;

    public VideoResultCallback(File dir) {
        this.dir = dir;
    }

    public File save(Context context, Uri uri) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, IdGenerator.newId() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for some providers, and that case is turned into an
            // IOException.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            // The copy goes in chunks of up to 8192 bytes and stops once read reports no more
            // bytes, which is -1 at end of stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
