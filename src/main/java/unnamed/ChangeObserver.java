/*
 * Observer of ProfileEvent values, declared as its own named type.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** Observer of the profile tab's events. */
public interface ChangeObserver extends Observer<ProfileEvent> {
    @Override
    void onChanged(ProfileEvent event);
}
