/*
 * Removes one fuel station from the user's favourites in a coroutine body by sending a one-entry
 * map keyed "id", and returns the StatusCode mapped from the HTTP status. The response body is
 * ignored. An exception is passed to qi.a_2.a.c and becomes SERVER_ERROR, and so does a status
 * that StatusCode.fromValue cannot map.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;

@DebugMetadata(
        c = "com.bravania.wl.repository.FuelStationRepository$unFavouriteFuelStation$2",
        f = "FuelStationRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UnFavouriteFuelStationContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final String stationId;
    public final FuelStationRepository repository;

    public UnFavouriteFuelStationContinuation(String stationId, FuelStationRepository repository,
                                              Continuation<? super UnFavouriteFuelStationContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.stationId = stationId;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair[] pairs = new Pair[1];
        String id = stationId;
        // The map has exactly one entry; for a station id of "42" the service receives {id=42}.
        pairs[0] = new Pair<>("id", id);
        HashMap map = MapsKt.hashMapOf(pairs);
        // Building the call happens outside the try, so an exception here reaches the caller.
        Call<Object> call = repository.fuelStationService.removeFavourite(map);

        try {
            // execute blocks the thread until the server answers.
            Response<Object> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int httpCode = response.raw().code();
            // Error statuses are mapped, not thrown, so a failed removal shows up only in the
            // returned code.
            StatusCode code = companion.fromValue(Integer.valueOf(httpCode));
            return code == null ? StatusCode.SERVER_ERROR : code;
        } catch (Exception e) {
            // The exception goes to qi.a_2.a.c before SERVER_ERROR is returned.
            qi.a_2.a.c(e);
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // The scope is not used; a fresh instance runs the body at once.
        return new UnFavouriteFuelStationContinuation(stationId, repository, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UnFavouriteFuelStationContinuation(stationId, repository,
                (Continuation) completion);
    }
}
