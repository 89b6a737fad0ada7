/*
 * Looks up one fuel station by query parameters in a coroutine body. On success it sets the
 * station as the repository's selected station, sets the repository status to DONE and returns
 * TRUE. Missing parameters, a connection failure, a null or empty body and any other exception all
 * return FALSE and leave both flows untouched. invoke and create build fresh instances with the
 * same parameters and repository.
 */
package app.repository;

import network.LoadingStatus;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.network.NetworkFuelStation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DebugMetadata(
        c = "com.bravania.wl.repository.FuelStationRepository$getFuelStationDetails$obtainedDetails$1",
        f = "FuelStationRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FuelStationDetailsContinuation2 extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super Boolean>, Object> {
    // May be null or empty, in which case no request is made.
    public final HashMap<String, String> queryParams;
    public final FuelStationRepository repository;

    public FuelStationDetailsContinuation2(HashMap<String, String> queryParams, FuelStationRepository repository,
                                           Continuation<? super FuelStationDetailsContinuation2> continuation) {
        super(2, (Continuation) continuation);
        this.queryParams = queryParams;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        try {
            Map<String, String> params = queryParams;
            // Without query parameters there is nothing to look up
            if (params == null || params.isEmpty()) {
                return Boolean.FALSE;
            }

            // The HTTP status is not checked; for a non-success response Retrofit gives a null
            // body, which fails the check below and ends in FALSE.
            Object body = repository.fuelStationService.listFuelStations(queryParams).execute().body();
            Intrinsics.checkNotNull(body);
            // Only the first station is used, e.g. with three results the other two are dropped;
            // an empty list throws IndexOutOfBoundsException and returns FALSE.
            FuelStation station = ((NetworkFuelStation) ((List) body).get(0)).toDomainModel();
            // The station is set before the status becomes DONE, so an observer reacting to DONE
            // reads the new station.
            repository.selectedStation.setValue(station);
            repository.status.setValue(LoadingStatus.DONE);
            return Boolean.TRUE;
        } catch (ConnectException e) {
            return Boolean.FALSE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return new FuelStationDetailsContinuation2(queryParams, repository, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FuelStationDetailsContinuation2(queryParams, repository,
                (Continuation) completion);
    }
}
