package app.ui.observers;

import android.view.View;

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Callback to scroll view to bottom, if the layout has a scroll container.
 */
public final class ScrollCardToBottomAction extends Lambda<Unit> implements Function0<Unit> {

    public ScrollCardToBottomAction(RegistrationCardFragment fragment) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.fragment = fragment;
    }

    /**
     * scrollContainer may be null. Then nothing scrolls and Unit is still returned.
     */
    @Override
    public final Unit invoke() {
        // Scroll to bottom
        if (fragment.binding.scrollContainer != null) {
            fragment.binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
        }
        return Unit.INSTANCE;
    }

    public final RegistrationCardFragment fragment;
}
