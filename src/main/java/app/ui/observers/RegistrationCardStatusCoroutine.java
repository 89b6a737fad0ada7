package app.ui.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;

import app.ui.handlers.SwitchingLiveDataObserver;

@se.e_2(c = "com.bravania.wl.ui.fragments.user.RegistrationCardFragment$setUpCardValidationStatusObserver$1", f = "RegistrationCardFragment.kt", l = {}, m = "invokeSuspend")
public final class RegistrationCardStatusCoroutine extends se.h_2 implements ye.p_2 {
    public final RegistrationCardFragment fragment;

    public RegistrationCardStatusCoroutine(RegistrationCardFragment fragment2, qe.d_2<? super RegistrationCardStatusCoroutine> continuation) {
        super(2, (qe.d_2) continuation);
        this.fragment = fragment2;
    }

    @Override
    public final qe.d_2<me.l_2> a(Object obj, qe.d_2<?> continuation) {
        // Each call builds a fresh instance bound to the same fragment, so separate runs share no
        // state.
        return (qe.d_2<me.l_2>) (qe.d_2) new RegistrationCardStatusCoroutine(this.fragment, (qe.d_2) continuation);
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        return ((RegistrationCardStatusCoroutine) a(obj, (qe.d_2) continuation)).h(me.l_2.a);
    }

    @Override
    public final Object h(Object obj) {
        e.e_2.u(obj);
        LiveData cardValidationStatus = this.fragment.getViewModel().cardValidationStatus;
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        RegistrationCardFragment registrationCardFragment = this.fragment;
        // getViewLifecycleOwner throws if the fragment has no view, so this must run while the
        // view exists. The observer is removed when that view is destroyed, and each run adds
        // another one.
        cardValidationStatus.observe(viewLifecycleOwner, new SwitchingLiveDataObserver(registrationCardFragment, 6));
        return me.l_2.a;
    }
}
