/*
 * Suspend lambda that, when run, takes the authorization fragment's view model and passes its
 * coroutineScope, together with a new UserGetRegisteredDevicesRoutine, to h6.y8_2.f. The create
 * method copies the fragment into a fresh instance bound to the given continuation, and invoke
 * builds that instance and runs invokeSuspend at once. The view model is read when the body runs,
 * so it must be set on the fragment by then.
 */
package app.ui.observers;

import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment;

import app.viewmodel.ChargeSessionViewModel;
import app.viewmodel.UserGetRegisteredDevicesRoutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment$getRegisteredDevices$1", f = "AuthorizationDevicesFragment.kt", l = {}, m = "invokeSuspend")
public final class DeviceListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthorizationDevicesFragment fragment;

    public DeviceListLoadCoroutine(AuthorizationDevicesFragment authorizationDevicesFragment, Continuation<? super DeviceListLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = authorizationDevicesFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance carrying only the fragment; the obj argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new DeviceListLoadCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Whatever invokeSuspend returns, Unit on the normal path, is returned directly.
        return ((DeviceListLoadCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.e_2.u(obj);
        // If the view model is still null, the body ends in throw null instead of returning.
        ChargeSessionViewModel authorizationViewModel = this.fragment.authorizationViewModel;
        if (authorizationViewModel != null) {
            h6.y8_2.f(authorizationViewModel.coroutineScope, null, new UserGetRegisteredDevicesRoutine(authorizationViewModel, null), 3);
            return Unit.INSTANCE;
        }
        ze.i_2.l("userViewModel");
        throw null;
    }
}
