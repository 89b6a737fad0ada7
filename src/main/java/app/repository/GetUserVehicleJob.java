/*
 * Suspend lambda that loads the user's vehicle through userService.getVehicle and publishes the
 * outcome into two flows on UserRepository. portalUser receives the converted Vehicle or null, and
 * loginStatus receives the StatusCode mapped from the HTTP code. It returns Unit, so callers
 * observe the result only through those flows.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.network.NetworkVehicle;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "UserRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.UserRepository$getUserVehicle$2")
public final class GetUserVehicleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepository this$0;

    public GetUserVehicleJob(UserRepository userRepository, Continuation<? super GetUserVehicleJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The call is built before the try, so an exception thrown by getVehicle itself is not
        // caught here.
        Call<NetworkVehicle> call = this.this$0.userService.getVehicle();
        try {
            Response<NetworkVehicle> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            StatusCode statusCode = companion.fromValue(new Integer(code));
            Vehicle vehicle = null;
            // On OK a missing body is tolerated and stored as null rather than raised as an error.
            if (statusCode == StatusCode.OK) {
                Object body = response.body();
                if (body != null) {
                    vehicle = ((NetworkVehicle) body).toDomainModel();
                }
                this.this$0.portalUser.setValue(vehicle);
            } else {
                // Any status other than OK clears portalUser, so an earlier vehicle does not
                // linger.
                this.this$0.portalUser.setValue(null);
            }
            // An unmapped code leaves loginStatus at its previous value instead of falling back to
            // SERVER_ERROR.
            if (statusCode != null) {
                this.this$0.loginStatus.setValue(statusCode);
            }
        } catch (Exception e) {
            qi.a_2.a.c(e);
            // Failures are handed to qi.a_2.a.c and set loginStatus to SERVER_ERROR; if execute
            // threw, portalUser keeps its earlier value.
            this.this$0.loginStatus.setValue(StatusCode.SERVER_ERROR);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new GetUserVehicleJob(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetUserVehicleJob(this.this$0, (Continuation) completion);
    }
}
