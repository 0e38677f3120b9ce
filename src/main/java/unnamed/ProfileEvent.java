/*
 * Immutable event carrying the current account for the profile tab; a null account means signed
 * out.
 */
package unnamed;

import com.jalnezo.proto.PbData;

/** What the profile tab shows: the stored account, or null when signed out. */
public final class ProfileEvent {
    public final PbData.AccountInfo account;

    public ProfileEvent(PbData.AccountInfo account) {
        this.account = account;
    }
}
