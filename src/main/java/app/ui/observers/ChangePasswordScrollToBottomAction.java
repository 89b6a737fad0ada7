/*
 * Zero-argument function that scrolls the change-password screen's scroll view to its bottom. It
 * reads the fragment's binding when invoked, not at construction, so it can only succeed once that
 * binding is set.
 */
package app.ui.observers;

import app.databinding.ChangePasswordBindingBase;

import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ChangePasswordScrollToBottomAction extends Lambda implements Function0 {
    public final ChangePasswordFragment fragment;

    public ChangePasswordScrollToBottomAction(ChangePasswordFragment changePasswordFragment) {
        super(0);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke() {
        ChangePasswordBindingBase changePasswordBindingBase = this.fragment.binding;
        if (changePasswordBindingBase != null) {
            // 130 is View.FOCUS_DOWN, which makes fullScroll jump to the bottom.
            changePasswordBindingBase.scrollView.fullScroll(130);
            return Unit.INSTANCE;
        }
        // A null binding never returns normally; this path ends in throw null.
        ze.i_2.l("binding");
        throw null;
    }
}
