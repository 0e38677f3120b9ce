package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Fragment that runs actions only while it is added and its activity is alive (ActionRunnable
 * kind 7 checks that); onReady counts the actions that ran.
 */
public class HostFragment extends BaseFragment implements FragmentReadyListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public int readyCount;

    /** Posts the action; it runs at most once, and not at all if the fragment is gone by then. */
    public PendingFragmentAction runWhenReady(Runnable action) {
        PendingFragmentAction pending = new PendingFragmentAction(this, action);
        handler.post(new ActionRunnable(pending, 7));
        return pending;
    }

    @Override
    public void onReady() {
        readyCount++;
    }
}
