package app.forgotpassword2;

import android.os.Bundle;

import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordConfirmationFragment;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel;

/**
 * Copies a non-empty "confirmedEmail" from the fragment result bundle into the view model's email.
 */
public final class ConfirmationEmailHandler extends ze.k_2 implements ye.p_2 {
    public final ForgotPasswordConfirmationFragment fragment;

    @Override
    public final Object s(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        // The request key is checked but otherwise ignored.
        ze.i_2.f((String) requestKey, "<anonymous parameter 0>");
        ze.i_2.f(bundle, "bundle");
        String string = bundle.getString("confirmedEmail");
        // A missing or empty email leaves the view model untouched, and the handler still returns
        // l_2.a.
        if (!(string == null || string.length() == 0)) {
            ForgotPasswordConfirmationFragment fragment = this.fragment;
            // Reading the static field touches the fragment class before its view model is used.
            int initialState = ForgotPasswordConfirmationFragment.INITIAL_STATE;
            ForgotPasswordConfirmationViewModel model = fragment.getViewModel();
            model.email.update(string);
        }
        return me.l_2.a;
    }

    public ConfirmationEmailHandler(ForgotPasswordConfirmationFragment forgotPasswordConfirmationFragment) {
        super(2);
        this.fragment = forgotPasswordConfirmationFragment;
    }
}
