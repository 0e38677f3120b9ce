/*
 * Dialog fragment whose own view is an empty placeholder, with the real UI being the
 * EditDialogHolder dialog shown while the view is created. Dismissing that dialog in any way
 * finishes the host activity and removes its task.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.dialog.EditDialogHolder;

/**
 * Adds todos to a list-todo widget: shows the multi-line input dialog (one todo per line, saved
 * by EditClickListener case 4) and ends its task when the dialog closes.
 */
public class WidgetEditor extends BaseWidgetDialogFragment {
    public EditDialogHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        holder = new EditDialogHolder(getContext(), this).show();
        holder.dialog.setOnDismissListener(d -> {
            Activity activity = getActivity();
            if (activity != null) activity.finishAndRemoveTask();
        });
        // Returns a bare View because the content lives in the separate dialog window.
        return new View(getContext());
    }
}
