package unnamed;

import androidx.lifecycle.ViewModel;

/** ViewModel base of the screens' scoped view models (BaseFragment2). */
public class BaseViewModel extends ViewModel {
}
