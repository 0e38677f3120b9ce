package unnamed;

/** Plain fragment base of the app's screens. */
public class BaseFragment extends BaseFragment2 {
}
