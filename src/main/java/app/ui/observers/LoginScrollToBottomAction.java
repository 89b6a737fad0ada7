package app.ui.observers;

import android.widget.ScrollView;

import app.databinding.LoginFragmentBinding;

import com.bravania.wl.ui.fragments.user.LoginFragment;

public final class LoginScrollToBottomAction extends ze.k_2 implements ye.a_2 {
    public final LoginFragment fragment;

    public LoginScrollToBottomAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object l() {
        LoginFragmentBinding loginFragmentBinding = this.fragment.binding;
        if (loginFragmentBinding != null) {
            ScrollView scrollView = loginFragmentBinding.loginScrollView;
            if (scrollView != null) {
                // 130 is View.FOCUS_DOWN, which scrolls to the bottom. A null scroll view is
                // skipped, but a null binding ends in the throw below.
                scrollView.fullScroll(130);
            }
            return me.l_2.a;
        }
        ze.i_2.l("binding");
        throw null;
    }
}
