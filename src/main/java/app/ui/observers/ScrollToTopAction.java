/*
 * Kotlin no-argument function that scrolls the profile fragment's scroll container fully toward
 * its bottom edge, using View.FOCUS_DOWN, and returns Unit.
 */
package app.ui.observers;

import android.view.View;

import app.databinding.MyProfileBinding;
import com.bravania.wl.ui.fragments.user.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollToTopAction extends Lambda<Unit> implements Function0<Unit> {

    public final MyProfileFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MyProfileBinding binding = fragment.binding;
        // binding is a Kotlin lateinit field; reading it before it is set throws instead of
        // returning null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
        return Unit.INSTANCE;
    }

    public ScrollToTopAction(MyProfileFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
