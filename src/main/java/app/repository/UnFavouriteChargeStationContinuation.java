/*
 * Removes one charging station from the user's favourites in a coroutine body by its id and
 * returns the StatusCode mapped from the HTTP status. The response body is ignored. An exception,
 * or a status that StatusCode.fromValue does not map, becomes SERVER_ERROR, and the exception is
 * not passed on.
 */
package app.repository;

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
        c = "com.bravania.wl.repository.UserRepository$unFavouriteChargeStation$2",
        f = "UserRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UnFavouriteChargeStationContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final UserRepository repository;
    public final String stationId;

    public UnFavouriteChargeStationContinuation(UserRepository repository, String stationId,
                                                Continuation<? super UnFavouriteChargeStationContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.stationId = stationId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The id goes straight to deleteFavourite; the call is created outside the try, so a
        // failure while creating it is not converted.
        Call<Object> call = repository.userService.deleteFavourite(stationId);

        try {
            // Blocks until the server responds, so this body belongs on a background dispatcher.
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            // Every status is mapped, including errors, so a missing favourite surfaces only as a
            // returned code.
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            // An unmapped status becomes SERVER_ERROR.
            return code == null ? StatusCode.SERVER_ERROR : code;
        } catch (Exception e) {
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // A fresh instance with the same repository and id runs the body immediately.
        return new UnFavouriteChargeStationContinuation(repository, stationId, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UnFavouriteChargeStationContinuation(repository, stationId,
                (Continuation) completion);
    }
}
