/*
 * A single shared instance observes pending registration user values. onChanged casts the emitted
 * value and takes no further action.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.bravania.wl.database.PendingRegistrationUser;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;

public final class PendingUserObserver implements Observer {
    public static final PendingUserObserver instance = new PendingUserObserver();

    @Override
    public final void onChanged(Object obj) {
        PendingRegistrationUser pendingRegistrationUser = (PendingRegistrationUser) obj;
    }
}
