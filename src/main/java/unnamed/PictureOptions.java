/*
 * Immutable bundle for the picture-picking step: the context, the size limit, the destination
 * file, and the callback that receives the stored file.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Where a picked picture goes: its file, the longest edge kept, and who gets it. */
public final class PictureOptions {
    public final Context context;
    public final int maxSize;
    public final File file;
    public final PictureResultCallback callback;

    public PictureOptions(Context context, int maxSize, File file, PictureResultCallback callback) {
        this.context = context;
        this.maxSize = maxSize;
        this.file = file;
        this.callback = callback;
    }
}
