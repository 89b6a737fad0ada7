/*
 * Suspend lambda that subscribes the registration card fragment to its view model's
 * cardValidationStatus LiveData. The subscription is bound to the fragment's view lifecycle and
 * uses a SwitchingLiveDataObserver built from the fragment and the int 6. Each run of the body
 * registers one more observer, while create and invoke build a fresh instance per continuation and
 * run it at once.
 */
package app.ui.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;

import app.ui.handlers.SwitchingLiveDataObserver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.user.RegistrationCardFragment$setUpCardValidationStatusObserver$1", f = "RegistrationCardFragment.kt", l = {}, m = "invokeSuspend")
public final class RegistrationCardStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationCardFragment fragment;

    public RegistrationCardStatusCoroutine(RegistrationCardFragment fragment2, Continuation<? super RegistrationCardStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RegistrationCardStatusCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RegistrationCardStatusCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.e_2.u(obj);
        LiveData cardValidationStatus = this.fragment.getViewModel().cardValidationStatus;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // body has to run while the view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        RegistrationCardFragment registrationCardFragment = this.fragment;
        // Bound to the view lifecycle, LiveData removes this observer when the view is destroyed.
        // A later view needs a fresh run to observe again.
        cardValidationStatus.observe(viewLifecycleOwner, new SwitchingLiveDataObserver(registrationCardFragment, 6));
        return Unit.INSTANCE;
    }
}
