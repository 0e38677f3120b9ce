/*
 * Wraps a caller-built view in a dialog with no title bar, with an optional view that closes it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/** A plain dialog around a content view; the given close view closes it (ClickDispatcher 3). */
public final class AppDialog extends AppCompatDialog {

    public AppDialog(Context context, View content, View closeView) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        if (closeView != null) {
            // A null closeView is allowed, and the dialog then has no built-in close control.
            closeView.setOnClickListener(new ClickDispatcher(this, 3));
        }
    }
}
