/*
 * Runs one blocking fetch of charging-station locations as a coroutine body: it asks the map
 * repository's cache service for locations matching the query parameters, converts each network
 * record into a LocationItem, publishes the list into the given state flow and returns a
 * StatusCode. create and invoke each build a fresh instance carrying the same repository,
 * parameters and flow, and invoke then runs invokeSuspend directly. OK means a list was published,
 * SERVER_ERROR means an exception was thrown, and INITIAL is returned when the server answered
 * with a non-success status.
 */
package app.repository;

import com.bravania.wl.domain.LocationItem;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkLocationData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DebugMetadata(
        c = "com.bravania.wl.repository.MapRepository$downloadChargingStations$2",
        f = "MapRepository.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DownloadChargingStationsContinuation extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super StatusCode>, Object> {
    public final MapRepository mapRepository;
    public final HashMap<String, String> queryParams;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<LocationItem>> locationsState;

    public DownloadChargingStationsContinuation(MapRepository mapRepository, HashMap<String, String> queryParams,
                                                kotlinx.coroutines.flow.MutableStateFlow<List<LocationItem>> locationsState,
                                                Continuation<? super DownloadChargingStationsContinuation> continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation parameters of
        // Function2.
        super(2, (Continuation) continuation);
        this.mapRepository = mapRepository;
        this.queryParams = queryParams;
        this.locationsState = locationsState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        Call<List<NetworkLocationData>> call = mapRepository.cache.getLocationsMap(queryParams);
        // Stays INITIAL for a non-success response, e.g. a 404 returns INITIAL and leaves
        // locationsState as it was.
        StatusCode code = StatusCode.INITIAL;

        try {
            // execute blocks the current thread until the response arrives, so this body needs a
            // background dispatcher.
            Response<List<NetworkLocationData>> response = call.execute();
            if (response.isSuccessful()) {
                List<NetworkLocationData> body = response.body();
                // A successful response with no body throws NullPointerException here, which the
                // catch below turns into SERVER_ERROR.
                Intrinsics.checkNotNull(body);
                kotlinx.coroutines.flow.MutableStateFlow<List<LocationItem>> state = locationsState;
                // Capacity is the body's size because it is a collection; 10 applies only to
                // iterables of unknown size. For 25 records the list starts with room for 25.
                ArrayList<LocationItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(body, 10));
                for (NetworkLocationData data : body) {
                    list.add(data.toDomainItem());
                }

                // The new list replaces the previous value; an empty body publishes an empty list
                // and still returns OK.
                state.setValue(list);
                code = StatusCode.OK;
            }
        } catch (Exception e) {
            // The exception is passed to qi.a_2.a.c before the status is set to SERVER_ERROR.
            qi.a_2.a.c(e);
            code = StatusCode.SERVER_ERROR;
        }

        return code;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusCode> continuation) {
        // The scope is not used; a fresh instance runs the body at once with Unit as its resume
        // value.
        return new DownloadChargingStationsContinuation(mapRepository, queryParams, locationsState,
                (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadChargingStationsContinuation(mapRepository, queryParams,
                locationsState, (Continuation) completion);
    }
}
