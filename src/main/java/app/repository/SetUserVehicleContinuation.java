/*
 * Sets the user's vehicle by id in a coroutine body, wrapping the id in a SetUserVehicleBody, and
 * returns the StatusCode mapped from the HTTP status. The response body is not read. An exception,
 * or a status that StatusCode.fromValue cannot map, yields SERVER_ERROR, and the exception itself
 * is not passed on.
 */
package app.repository;

import com.bravania.wl.domain.SetUserVehicleBody;
import com.bravania.wl.domain.StatusCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(
        c = "com.bravania.wl.repository.UserRepository$setUserVehicle$2",
        f = "UserRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetUserVehicleContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final UserRepository repository;
    // Stored as a primitive, so every instance has a concrete id and zero is sent as zero.
    public final int vehicleId;

    public SetUserVehicleContinuation(UserRepository repository, int vehicleId,
                                      Continuation<? super SetUserVehicleContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.vehicleId = vehicleId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The body is built outside the try; the request is only built here and not yet sent.
        Call<Object> call = repository.userService.setUserVehicle(new SetUserVehicleBody(vehicleId));

        try {
            // execute blocks the thread until the server replies.
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            // A 4xx or 5xx status is mapped like a success rather than thrown, so the caller must
            // inspect the returned code.
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            // A status with no mapping becomes SERVER_ERROR.
            return code == null ? StatusCode.SERVER_ERROR : code;
        } catch (Exception e) {
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // The scope is not used; the new instance runs the body at once.
        return new SetUserVehicleContinuation(repository, vehicleId, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetUserVehicleContinuation(repository, vehicleId,
                (Continuation) completion);
    }
}
