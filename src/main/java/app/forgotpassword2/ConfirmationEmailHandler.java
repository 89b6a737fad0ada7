package app.forgotpassword2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordConfirmationFragment;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel;

/**
 * Copies a non-empty "confirmedEmail" from the fragment result bundle into the view model's email.
 */
public final class ConfirmationEmailHandler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ForgotPasswordConfirmationFragment fragment;

    @Override
    public final Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        // The request key is checked but otherwise ignored.
        ze.i_2.f((String) requestKey, "<anonymous parameter 0>");
        ze.i_2.f(bundle, "bundle");
        String string = bundle.getString("confirmedEmail");
        // A missing or empty email leaves the view model untouched, and the handler still returns
        // Unit.
        if (!(string == null || string.length() == 0)) {
            ForgotPasswordConfirmationFragment fragment = this.fragment;
            // Reading the static field touches the fragment class before its view model is used.
            int initialState = ForgotPasswordConfirmationFragment.INITIAL_STATE;
            ForgotPasswordConfirmationViewModel model = fragment.getViewModel();
            model.getEmail().setValue(string);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmationEmailHandler(ForgotPasswordConfirmationFragment forgotPasswordConfirmationFragment) {
        super(2);
        this.fragment = forgotPasswordConfirmationFragment;
    }
}
