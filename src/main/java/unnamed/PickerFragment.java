package unnamed;

/**
 * Fragment that picks from something needing a permission; ValueCallbackRouter kind 5 leaves it
 * for the app's settings screen.
 */
public class PickerFragment extends BaseFragment {
}
