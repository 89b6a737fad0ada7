/*
 * Zero-argument function object that, when invoked, scrolls the registration fragment's scroll
 * view to its bottom edge via fullScroll with FOCUS_DOWN.
 */
package app.ui.observers;

import android.view.View;

import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;

import functions.Function0;
import runtime.LambdaBase;
import kotlin.Unit;

/**
 * Callback to scroll view to bottom.
 */
public final class ScrollToBottomAction extends LambdaBase implements Function0<Unit> {

    public ScrollToBottomAction(RegistrationUserFragment fragment) {
        // Arity 0 matches the Function0 interface, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Scroll to bottom
        fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN);
        return Unit.INSTANCE;
    }

    public final RegistrationUserFragment fragment;
}
