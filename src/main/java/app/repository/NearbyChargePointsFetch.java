package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkLocationData;
import app.network.ServiceUnavailableException;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import logging.Logger2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ze.Intrinsics;

import java.util.HashMap;
import java.util.List;
import qi.a_2;

/**
 * Looks up locations for the given query parameters through the repository's cache service and
 * publishes them as LocationModel values.
 */
@DebugMetadata(c = "com.bravania.wl.repository.MapRepository$getNearbyChargePointsList$2", f = "MapRepository.kt", l = {}, m = "invokeSuspend")
public final class NearbyChargePointsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow<List<LocationModel>> $result;
    public final HashMap<String, String> $stationNearbyParameters;
    public final MapRepository this$0;

    public NearbyChargePointsFetch(MapRepository mapRepository, HashMap<String, String> stationNearbyParameters, MutableStateFlow<List<LocationModel>> resultData, Continuation<? super NearbyChargePointsFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mapRepository;
        this.$stationNearbyParameters = stationNearbyParameters;
        this.$result = resultData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The same parameter map is handed to each new instance, so every run queries with
        // whatever the map holds at that time.
        return new NearbyChargePointsFetch(this.this$0, this.$stationNearbyParameters, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NearbyChargePointsFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Call<List<NetworkLocationData>> nearbyLocations = this.this$0.cache.getNearbyLocations(this.$stationNearbyParameters);
        // Preset so both catch branches can return without assigning. Any failure therefore
        // reports SERVER_ERROR.
        StatusCode statusCode = StatusCode.SERVER_ERROR;
        try {
            Response<List<NetworkLocationData>> execute = nearbyLocations.execute();
            List<NetworkLocationData> body = execute.body();
            // If this check throws, the catch below handles it and the published locations stay as
            // they were.
            Intrinsics.checkNotNull(body);
            this.$result.setValue(DomainModelAdapter.Companion.toLocationModels(body));
            statusCode = StatusCode.Companion.fromValue(Integer.valueOf(execute.code()));
        } catch (ServiceUnavailableException e) {
            a_2.a.c(e);
        } catch (Exception e) {
            a_2.a.c(e);
        }
        // A code that maps to no status is reported as SERVER_ERROR.
        return statusCode == null ? StatusCode.SERVER_ERROR : statusCode;
    }
}
