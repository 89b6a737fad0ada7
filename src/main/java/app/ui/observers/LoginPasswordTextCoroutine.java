/*
 * Suspend lambda that resets two input rows on the login screen. Each TextInputLayout goes to
 * ViewShadowUtils.clearViewText, and each EditText gets ViewShadowUtils.applyNoPaddingBackground
 * with the fragment's context. The four views are captured at construction and carried into every
 * instance that create builds, so the views changed are always the ones given when the lambda was
 * made, not ones looked up later. The invoke method builds a fresh instance for the continuation
 * and runs its body at once.
 */
package app.ui.observers;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.fragments.user.LoginFragment;

import app.ui.shadow.ViewShadowUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.user.LoginFragment$setUpOnPasswordTextListener$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginPasswordTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Paired with $userEmail, just as $passwordLayout is paired with $password; each pair is reset
    // together.
    public final TextInputLayout $layoutCardNumber;
    public final EditText $password;
    public final TextInputLayout $passwordLayout;
    public final EditText $userEmail;
    public final LoginFragment fragment;

    public LoginPasswordTextCoroutine(LoginFragment loginFragment, TextInputLayout textInputLayout, EditText editText, TextInputLayout textInputLayout2, EditText editText2, Continuation<? super LoginPasswordTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = loginFragment;
        this.$layoutCardNumber = textInputLayout;
        this.$userEmail = editText;
        this.$passwordLayout = textInputLayout2;
        this.$password = editText2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginPasswordTextCoroutine(this.fragment, this.$layoutCardNumber, this.$userEmail, this.$passwordLayout, this.$password, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoginPasswordTextCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.e_2.u(obj);
        // requireContext throws IllegalStateException if the fragment is detached when the body
        // runs, and it does so before any view is touched.
        Context requireContext = this.fragment.requireContext();
        ze.i_2.e(requireContext, "requireContext()");
        // The pairs are handled in order, each layout before its field, card number row first.
        ViewShadowUtils.clearViewText(this.$layoutCardNumber);
        ViewShadowUtils.applyNoPaddingBackground(this.$userEmail, requireContext);
        ViewShadowUtils.clearViewText(this.$passwordLayout);
        ViewShadowUtils.applyNoPaddingBackground(this.$password, requireContext);
        return Unit.INSTANCE;
    }
}
