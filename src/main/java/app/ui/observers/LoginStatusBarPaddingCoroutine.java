/*
 * Suspend lambda that pushes the login body below the top of the window's visible frame. It reads
 * that top from the activity window through AppHelpersKt.getVisibleFrameTop and sets it as the top
 * padding of loginBodyWrapper. The create and invoke methods follow the same per-continuation
 * pattern as the other suspend lambdas here.
 */
package app.ui.observers;

import android.view.Window;

import com.bravania.wl.ui.fragments.user.LoginFragment;

import app.databinding.LoginFragmentBinding;
import app.ui.util.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.user.LoginFragment$setUpStatusBarHeight$1$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginStatusBarPaddingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;

    public LoginStatusBarPaddingCoroutine(LoginFragment loginFragment, Continuation<? super LoginStatusBarPaddingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginStatusBarPaddingCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoginStatusBarPaddingCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.e_2.u(obj);
        // isAdded is checked first because requireActivity throws when the fragment has no
        // activity, so a run after removal does nothing.
        if (this.fragment.isAdded()) {
            Window window = this.fragment.requireActivity().getWindow();
            ze.i_2.e(window, "requireActivity().window");
            int visibleFrameTop = AppHelpersKt.getVisibleFrameTop(window);
            LoginFragmentBinding loginFragmentBinding = this.fragment.binding;
            if (loginFragmentBinding != null) {
                // Left, right and bottom padding are replaced with 0. Example: a visible frame top
                // of 63 pixels gives padding (0, 63, 0, 0).
                loginFragmentBinding.loginBodyWrapper.setPadding(0, visibleFrameTop, 0, 0);
            } else {
                ze.i_2.l("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
