/*
 * Fetches the EVSE entries for one id in a coroutine body, publishes the first as a domain Evse
 * into the given state flow and returns the StatusCode mapped from the HTTP status. Success and
 * error statuses are both mapped. The result becomes SERVER_ERROR on any exception or when
 * StatusCode.fromValue finds no match.
 */
package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkEvse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

@DebugMetadata(
        c = "com.bravania.wl.repository.StationRepository$getEvse$2",
        f = "StationRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetEvseContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final StationRepository stationRepository;
    public final String evseId;
    public final kotlinx.coroutines.flow.MutableStateFlow<Evse> evseState;

    public GetEvseContinuation(StationRepository stationRepository, String evseId, kotlinx.coroutines.flow.MutableStateFlow<Evse> evseState,
                               Continuation<? super GetEvseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.stationRepository = stationRepository;
        this.evseId = evseId;
        this.evseState = evseState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The call is built outside the try, so an exception while building it reaches the caller
        // instead of becoming SERVER_ERROR.
        Call<List<NetworkEvse>> call = stationRepository.stationApi.getEvseLocations(evseId);
        StatusCode code;

        try {
            Response<List<NetworkEvse>> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            // raw() is the underlying OkHttp response, and its code is the HTTP status, e.g. 200
            // or 404.
            int httpCode = response.raw().code();
            // fromValue can yield null for a status it has no entry for; that case becomes
            // SERVER_ERROR at the return.
            code = companion.fromValue(Integer.valueOf(httpCode));
            if (response.isSuccessful()) {
                List<NetworkEvse> list = response.body();
                // A successful response with no body throws here, and the catch replaces the
                // already mapped code with SERVER_ERROR.
                Intrinsics.checkNotNull(list);
                // An empty list leaves evseState unchanged while the mapped success code is still
                // returned.
                if (!list.isEmpty()) {
                    // Only the first entry is converted; any later entries are ignored.
                    Evse evse = DomainModelAdapter.Companion.toEvse(list.get(0));
                    evseState.setValue(evse);
                }
            }
        } catch (Exception e) {
            code = StatusCode.SERVER_ERROR;
        }

        return code == null ? StatusCode.SERVER_ERROR : code;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        return new GetEvseContinuation(stationRepository, evseId, evseState, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetEvseContinuation(stationRepository, evseId, evseState,
                (Continuation) completion);
    }
}
