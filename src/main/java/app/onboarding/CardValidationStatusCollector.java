/*
 * Registers the card-validation observer for a RegistrationCardFragment2 as a suspending block.
 * The block takes no meaningful input and yields Unit. invoke builds a fresh collector around the
 * given continuation and runs invokeSuspend on it directly. That first checks that the incoming
 * result is not a failure, then subscribes a FragmentObserver to the view model's
 * cardValidationStatus using the fragment's view lifecycle owner. The block must run while the
 * fragment has a view, because getViewLifecycleOwner throws otherwise.
 */
package app.onboarding;

import app.ui.handlers.FragmentObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: OnboardingWelcomeFourFragment.kt */
@DebugMetadata(c = "com.bravania.wl.ui.fragments.onboarding.OnboardingWelcomeFourFragment$setUpCardValidationStatusObserver$1", f = "OnboardingWelcomeFourFragment.kt", l = {}, m = "invokeSuspend")
public final class CardValidationStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationCardFragment2 fragment;

    // The arity of 2 passed up matches the Function2 this block implements.
    public CardValidationStatusCollector(RegistrationCardFragment2 onboardingWelcomeFourFragment, Continuation<? super CardValidationStatusCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = onboardingWelcomeFourFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance that shares the same fragment.
        return (Continuation<Unit>) (Continuation) new CardValidationStatusCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; only the completion continuation is used, and Unit is
        // returned whatever invokeSuspend yields.
        Continuation continuation = (Continuation) completion;
        CardValidationStatusCollector collector = new CardValidationStatusCollector(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries an exception, so a failed resume never registers
        // the observer.
        ResultKt.throwOnFailure(result);
        int defaultInt = RegistrationCardFragment2.DEFAULT_INT;
        this.fragment.getViewModel().cardValidationStatus.observe(this.fragment.getViewLifecycleOwner(), new FragmentObserver(this.fragment, 1));
        return Unit.INSTANCE;
    }
}
