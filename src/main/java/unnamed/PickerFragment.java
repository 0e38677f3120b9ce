package unnamed;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Fragment that picks from something needing a permission; when it is missing, a dialog offers
 * the app's settings screen (ValueCallbackRouter kind 5).
 */
public class PickerFragment extends BaseFragment {

    public void showPermissionDialog(String message) {
        new CommAlertDialog(requireContext(), false)
                .setMessage(message)
                .setFirstBtn(android.R.string.ok, new ValueCallbackRouter(this, 5))
                .show();
    }
}
