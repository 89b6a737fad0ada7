package app.forgotpassword2;

import android.os.Bundle;

import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel;

/**
 * Applies values from the fragment result bundle to the OTP view model.
 */
public final class OtpCredentialsHandler extends ze.k_2 implements ye.p_2 {
    public final ForgotPasswordOTPFragment fragment;

    @Override
    public final Object s(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        ze.i_2.f((String) requestKey, "<anonymous parameter 0>");
        ze.i_2.f(bundle, "bundle");
        String string = bundle.getString("confirmedEmail");
        // Each key is checked on its own, so the two fields can be updated independently.
        if (!(string == null || string.length() == 0)) {
            ForgotPasswordOTPFragment fragment = this.fragment;
            // Reading the static field touches the fragment class before its view model is used.
            int instance = ForgotPasswordOTPFragment.INSTANCE;
            ForgotPasswordOTPViewModel model = fragment.getViewModel();
            ze.i_2.f(string, "email");
            model.otpCode.setValue(string);
        }
        String string2 = bundle.getString("confirmedPassword");
        // A missing or empty password leaves newPassword as it was.
        if (!(string2 == null || string2.length() == 0)) {
            ForgotPasswordOTPFragment fragment = this.fragment;
            int instance = ForgotPasswordOTPFragment.INSTANCE;
            ForgotPasswordOTPViewModel model = fragment.getViewModel();
            ze.i_2.f(string2, "password");
            model.newPassword.setValue(string2);
        }
        return me.l_2.a;
    }

    public OtpCredentialsHandler(ForgotPasswordOTPFragment forgotPasswordOTPFragment) {
        super(2);
        this.fragment = forgotPasswordOTPFragment;
    }
}
