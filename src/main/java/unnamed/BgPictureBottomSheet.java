/*
 * A bottom sheet dialog whose listener is set at construction. When a picture uri is chosen, the
 * listener forwards it to dismissCallback and then closes the sheet.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashSet;

/**
 * The sheet of built-in background pictures (assets/pic). A picked picture goes to
 * dismissCallback and closes the sheet.
 */
public final class BgPictureBottomSheet extends BottomSheetDialog {

    public interface OnPictureSelectedListener {
        void onPictureSelected(String uri);
    }

    /** "pic/…" names usable without storage permission; empty admits every name. */
    public static final HashSet<String> picturePaths = new HashSet<>();
    /** The same set as picturePaths. */
    public static final HashSet<String> allowedNames = picturePaths;

    public OnPictureSelectedListener listener;
    public FeatureCallback dismissCallback;

    public BgPictureBottomSheet(Context context, int themeResId) {
        super(context, themeResId);
        // listener points at deliver from the start, so code that picks a picture only has to call
        // listener. Replacing listener skips both the forwarding and the dismissal.
        listener = this::deliver;
    }

    private void deliver(String uri) {
        // With no dismissCallback set, the choice is dropped, but the sheet still closes.
        if (dismissCallback != null) {
            dismissCallback.onPictureSelected(uri);
        }
        dismiss();
    }
}
