package app.ui.observers;

import android.view.Window;

import com.bravania.wl.ui.fragments.user.LoginFragment;

import app.databinding.LoginFragmentBinding;
import app.ui.util.AppHelpersKt;

@se.e_2(c = "com.bravania.wl.ui.fragments.user.LoginFragment$setUpStatusBarHeight$1$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginStatusBarPaddingCoroutine extends se.h_2 implements ye.p_2 {
    public final LoginFragment fragment;

    public LoginStatusBarPaddingCoroutine(LoginFragment loginFragment, qe.d_2<? super LoginStatusBarPaddingCoroutine> continuation) {
        super(2, (qe.d_2) continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final qe.d_2<me.l_2> a(Object obj, qe.d_2<?> continuation) {
        return (qe.d_2<me.l_2>) (qe.d_2) new LoginStatusBarPaddingCoroutine(this.fragment, (qe.d_2) continuation);
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        return ((LoginStatusBarPaddingCoroutine) a(obj, (qe.d_2) continuation)).h(me.l_2.a);
    }

    @Override
    public final Object h(Object obj) {
        e.e_2.u(obj);
        // Skipped once the fragment is no longer added, because requireActivity would then throw.
        if (this.fragment.isAdded()) {
            Window window = this.fragment.requireActivity().getWindow();
            ze.i_2.e(window, "requireActivity().window");
            // The top of the visible window frame becomes the top padding, so content starts below
            // that edge. setPadding also resets the other three sides to 0.
            int visibleFrameTop = AppHelpersKt.getVisibleFrameTop(window);
            LoginFragmentBinding loginFragmentBinding = this.fragment.binding;
            if (loginFragmentBinding != null) {
                loginFragmentBinding.loginBodyWrapper.setPadding(0, visibleFrameTop, 0, 0);
            } else {
                ze.i_2.l("binding");
                throw null;
            }
        }
        return me.l_2.a;
    }
}
