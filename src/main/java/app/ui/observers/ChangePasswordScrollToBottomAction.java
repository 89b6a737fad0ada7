package app.ui.observers;

import app.databinding.ChangePasswordBindingBase;

import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;

public final class ChangePasswordScrollToBottomAction extends ze.k_2 implements ye.a_2 {
    public final ChangePasswordFragment fragment;

    public ChangePasswordScrollToBottomAction(ChangePasswordFragment changePasswordFragment) {
        super(0);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object l() {
        ChangePasswordBindingBase changePasswordBindingBase = this.fragment.binding;
        if (changePasswordBindingBase != null) {
            // 130 is View.FOCUS_DOWN, so this scrolls to the bottom. A null binding goes to the
            // throw below.
            changePasswordBindingBase.scrollView.fullScroll(130);
            return me.l_2.a;
        }
        ze.i_2.l("binding");
        throw null;
    }
}
