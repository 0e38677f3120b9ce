/*
 * onReady is left empty here, so a subclass can override it to act once the pending action has
 * run.
 */
package unnamed;

/**
 * Fragment that runs actions only while it is added and its activity is alive (ActionRunnable
 * kind 7 checks that, then calls onReady).
 */
public class HostFragment extends BaseFragment implements FragmentReadyListener {

    @Override
    public void onReady() {
    }
}
