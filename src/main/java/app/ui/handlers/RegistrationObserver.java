/*
 * Observer for RefactoredMapFragment in two modes: mode 0 turns a pending registration user into a
 * RegisterBody and opens the OTP password screen, and any other mode answers a Boolean by posting
 * the fragment's saved map state for restore.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.bravania.bp.R;
import com.bravania.wl.database.PendingRegistrationUser;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import ze.i_2;

public final class RegistrationObserver implements Observer {
    public final int mode;
    public final RefactoredMapFragment fragment;

    public RegistrationObserver(RefactoredMapFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                RefactoredMapFragment fragment = this.fragment;
                PendingRegistrationUser pendingUser = (PendingRegistrationUser) value;
                int initialState = RefactoredMapFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // A null pending user is ignored; otherwise all eight fields are copied into
                // RegisterBody in the constructor's order and set on registerBody before
                // navigating, so the value is in place before the OTP screen opens.
                if (pendingUser != null) {
                    RegistrationOTCViewModel model = fragment.getRegistrationViewModel();
                    RegisterBody body = new RegisterBody(pendingUser.getEmail(), pendingUser.getFirstName(), pendingUser.getLastName(), pendingUser.getCardNumber(), pendingUser.getExpiryDate(), pendingUser.getTC_accepted_app(), pendingUser.getDPS_accepted_app(), pendingUser.getProvider());
                    model.registerBody.setValue(body);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_tab_fragment_to_otp_password, null);
                }
                return;
            }
            default: {
                RefactoredMapFragment fragment = this.fragment;
                Boolean bool = (Boolean) value;
                int initialState = RefactoredMapFragment.INITIAL_STATE;

                i_2.f(fragment, "this$0");
                // Only true triggers a restore: postValue delivers mapState on the main thread,
                // and setRestoreRequested(false) then clears the request flag.
                if (bool) {
                    fragment.getMapViewModel().getRestoreState().postValue(fragment.mapState);
                    fragment.getMapViewModel().setRestoreRequested(false);
                }
                return;
            }
        }
    }
}
