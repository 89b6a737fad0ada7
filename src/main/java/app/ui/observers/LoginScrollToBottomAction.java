/*
 * Zero-argument function that scrolls the login screen's scroll view to its bottom, reading the
 * fragment's binding each time it is invoked.
 */
package app.ui.observers;

import android.widget.ScrollView;

import app.databinding.LoginFragmentBinding;

import com.bravania.wl.ui.fragments.user.LoginFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoginScrollToBottomAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public LoginScrollToBottomAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LoginFragmentBinding loginFragmentBinding = this.fragment.binding;
        if (loginFragmentBinding != null) {
            // loginScrollView can be null; then nothing scrolls but the call still returns Unit.
            // Only a null binding ends in throw null.
            ScrollView scrollView = loginFragmentBinding.loginScrollView;
            if (scrollView != null) {
                scrollView.fullScroll(130);
            }
            return Unit.INSTANCE;
        }
        ze.i_2.l("binding");
        throw null;
    }
}
