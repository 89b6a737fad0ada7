package app.ui.observers;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.fragments.user.LoginFragment;

import app.ui.shadow.ViewShadowUtils;

@se.e_2(c = "com.bravania.wl.ui.fragments.user.LoginFragment$setUpOnPasswordTextListener$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginPasswordTextCoroutine extends se.h_2 implements ye.p_2 {
    // The captured views are passed to every new instance that a() creates. They are touched only
    // in h().
    public final TextInputLayout $layoutCardNumber;
    public final EditText $password;
    public final TextInputLayout $passwordLayout;
    public final EditText $userEmail;
    public final LoginFragment fragment;

    public LoginPasswordTextCoroutine(LoginFragment loginFragment, TextInputLayout textInputLayout, EditText editText, TextInputLayout textInputLayout2, EditText editText2, qe.d_2<? super LoginPasswordTextCoroutine> continuation) {
        super(2, (qe.d_2) continuation);
        this.fragment = loginFragment;
        this.$layoutCardNumber = textInputLayout;
        this.$userEmail = editText;
        this.$passwordLayout = textInputLayout2;
        this.$password = editText2;
    }

    @Override
    public final qe.d_2<me.l_2> a(Object obj, qe.d_2<?> continuation) {
        return (qe.d_2<me.l_2>) (qe.d_2) new LoginPasswordTextCoroutine(this.fragment, this.$layoutCardNumber, this.$userEmail, this.$passwordLayout, this.$password, (qe.d_2) continuation);
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        return ((LoginPasswordTextCoroutine) a(obj, (qe.d_2) continuation)).h(me.l_2.a);
    }

    @Override
    public final Object h(Object obj) {
        e.e_2.u(obj);
        // requireContext throws if the fragment is not attached, so this coroutine must run while
        // it is attached.
        Context requireContext = this.fragment.requireContext();
        ze.i_2.e(requireContext, "requireContext()");
        // Resets the card-number layout with its email input, then the password layout with its
        // input, in the same way: layout text first, then the input background.
        ViewShadowUtils.clearViewText(this.$layoutCardNumber);
        ViewShadowUtils.applyNoPaddingBackground(this.$userEmail, requireContext);
        ViewShadowUtils.clearViewText(this.$passwordLayout);
        ViewShadowUtils.applyNoPaddingBackground(this.$password, requireContext);
        return me.l_2.a;
    }
}
