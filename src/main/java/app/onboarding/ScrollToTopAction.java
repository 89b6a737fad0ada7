/*
 * A no-argument action for a RegistrationCardFragment2 that scrolls the fragment's scroll view
 * fully downward and returns Unit.
 */
package app.onboarding;

import android.widget.ScrollView;

import app.databinding.RegistrationCardBaseBinding;

import kotlin.jvm.functions.Function0;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollToTopAction extends Lambda implements Function0 {
    public final RegistrationCardFragment2 fragment;

    @Override
    public final Object invoke() {
        RegistrationCardBaseBinding binding = this.fragment.binding;
        // The binding is set only while the fragment's view exists; calling this outside that time
        // throws the uninitialized-property exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = binding.scrollView;
        // A binding without a scroll view leaves the action as a no-op.
        if (scrollView != null) {
            // 130 is View.FOCUS_DOWN
            scrollView.fullScroll(130);
        }
        return Unit.INSTANCE;
    }

    public ScrollToTopAction(RegistrationCardFragment2 onboardingWelcomeFourFragment) {
        super(0);
        this.fragment = onboardingWelcomeFourFragment;
    }
}
