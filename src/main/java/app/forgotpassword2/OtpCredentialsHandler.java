/*
 * Fragment-result callback for ForgotPasswordOTPFragment. It reads confirmedEmail and
 * confirmedPassword from the result bundle and pushes each non-empty value into the fragment's
 * view model, into otpCode and newPassword respectively, then returns Unit. The request key is
 * passed to ze.i_2.f and otherwise ignored.
 */
package app.forgotpassword2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel;

public final class OtpCredentialsHandler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ForgotPasswordOTPFragment fragment;

    @Override
    public final Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        ze.i_2.f((String) requestKey, "<anonymous parameter 0>");
        ze.i_2.f(bundle, "bundle");
        String string = bundle.getString("confirmedEmail");
        // A null or empty email, for example "", leaves otpCode as it was.
        if (!(string == null || string.length() == 0)) {
            ForgotPasswordOTPFragment fragment = this.fragment;
            ForgotPasswordOTPViewModel model = fragment.getViewModel();
            ze.i_2.f(string, "email");
            model.otpCode.setValue(string);
        }
        // The password is checked on its own, so a bundle with only confirmedPassword still
        // updates newPassword, and an empty value leaves it unchanged.
        String string2 = bundle.getString("confirmedPassword");
        if (!(string2 == null || string2.length() == 0)) {
            ForgotPasswordOTPFragment fragment = this.fragment;
            ForgotPasswordOTPViewModel model = fragment.getViewModel();
            ze.i_2.f(string2, "password");
            model.newPassword.setValue(string2);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OtpCredentialsHandler(ForgotPasswordOTPFragment forgotPasswordOTPFragment) {
        // An arity of 2 matches the request-key and bundle parameters of invoke.
        super(2);
        this.fragment = forgotPasswordOTPFragment;
    }
}
