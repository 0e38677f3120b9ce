package unnamed;

/** The action a HostFragment runs once it is ready (see PendingFragmentAction). */
public final class FragmentActionScheduler$1 {
    public final Runnable val$action;

    public FragmentActionScheduler$1(Runnable action) {
        this.val$action = action;
    }
}
