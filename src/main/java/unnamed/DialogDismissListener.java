package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/** Dismiss listener of the dialogs a screen shows as its whole UI. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 2: {
                // The todo edit dialog is the screen: closing it closes the screen's task.
                FragmentActivity activity = ((TodoEditFragment) target).getActivity();
                // getActivity is null once the fragment is detached, so a dismiss that comes late
                // does nothing.
                if (activity != null) {
                    activity.finishAndRemoveTask();
                }
                break;
            }
        }
    }
}
