package unnamed;

import android.content.Intent;

/** Plain fragment base of the app's screens. */
public class BaseFragment extends BaseFragment2 {

    /** Starts the intent and closes the host screen. */
    public void startAndFinish(Intent intent) {
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
