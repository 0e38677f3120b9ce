package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** ViewModel base: a loading flag and a one-line message that screens can observe. */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /** Safe from any thread. */
    public void postMessage(String text) {
        message.postValue(text);
    }
}
