/*
 * Gives account screens a ViewModel that holds the stored account as live data.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.jalnezo.proto.PbData;

/** Holds the stored account for the account screens. */
public class AccountViewModel extends ViewModel {
    /**
     * The starting value is read once, when the ViewModel is built, so later stores show up only
     * when something calls setValue, as AccountLoginHandler does.
     */
    public final AccountLiveData<PbData.AccountInfo> accountData = new AccountLiveData<>(AccountApi.currentAccount());
}
