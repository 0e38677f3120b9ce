package unnamed;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the screens' scoped view models (BaseFragment). */
public class BaseViewModel extends ViewModel {
}
