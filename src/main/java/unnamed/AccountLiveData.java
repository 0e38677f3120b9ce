/*
 * Holds the signed-in account as a MutableLiveData that is given a starting value at construction.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Live value of the signed-in account; null means signed out. */
public class AccountLiveData<T> extends MutableLiveData<T> {
    public AccountLiveData(T value) {
        super(value);
    }
}
