package app.ui.observers;

import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment;

import app.viewmodel.ChargeSessionViewModel;
import app.viewmodel.UserGetRegisteredDevicesRoutine;

@se.e_2(c = "com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment$getRegisteredDevices$1", f = "AuthorizationDevicesFragment.kt", l = {}, m = "invokeSuspend")
public final class DeviceListLoadCoroutine extends se.h_2 implements ye.p_2 {
    public final AuthorizationDevicesFragment fragment;

    public DeviceListLoadCoroutine(AuthorizationDevicesFragment authorizationDevicesFragment, qe.d_2<? super DeviceListLoadCoroutine> continuation) {
        super(2, (qe.d_2) continuation);
        this.fragment = authorizationDevicesFragment;
    }

    @Override
    public final qe.d_2<me.l_2> a(Object obj, qe.d_2<?> continuation) {
        return (qe.d_2<me.l_2>) (qe.d_2) new DeviceListLoadCoroutine(this.fragment, (qe.d_2) continuation);
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        return ((DeviceListLoadCoroutine) a(obj, (qe.d_2) continuation)).h(me.l_2.a);
    }

    @Override
    public final Object h(Object obj) {
        e.e_2.u(obj);
        // This body only hands the device routine to the view model's coroutineScope and then
        // returns. A null view model ends in the throw below.
        ChargeSessionViewModel authorizationViewModel = this.fragment.authorizationViewModel;
        if (authorizationViewModel != null) {
            h6.y8_2.f(authorizationViewModel.coroutineScope, null, new UserGetRegisteredDevicesRoutine(authorizationViewModel, null), 3);
            return me.l_2.a;
        }
        ze.i_2.l("userViewModel");
        throw null;
    }
}
