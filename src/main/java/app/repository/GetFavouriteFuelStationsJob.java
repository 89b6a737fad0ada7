/*
 * Suspend lambda that loads the user's favourite fuel stations. It sends the stored numeric query
 * params through listFavourites, runs the call synchronously and maps the HTTP code to a
 * StatusCode. On OK the network list is converted by DomainModelAdapter.toFuelStations and written
 * to the shared result flow; on any other status, mapped or not, the flow is set to a new empty
 * list. Exceptions leave the flow unchanged and return SERVER_ERROR.
 */
package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkFuelStation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

@DebugMetadata(f = "FuelStationRepository.kt", l = {}, m = "invokeSuspend", c = "com.bravania.wl.repository.FuelStationRepository$getFavouriteFuelStations$2")
public final class GetFavouriteFuelStationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap<String, Double> $params;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<FuelStation>> $result;
    public final FuelStationRepository this$0;

    public GetFavouriteFuelStationsJob(FuelStationRepository fuelStationRepository, HashMap<String, Double> hashMap, kotlinx.coroutines.flow.MutableStateFlow<List<FuelStation>> mutableLiveValue, Continuation<? super GetFavouriteFuelStationsJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fuelStationRepository;
        this.$params = hashMap;
        this.$result = mutableLiveValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The call is built before the try, so an exception thrown by listFavourites itself is not
        // caught here.
        Call<List<NetworkFuelStation>> call = this.this$0.fuelStationService.listFavourites(this.$params);
        try {
            Response<List<NetworkFuelStation>> response = call.execute();
            StatusCode.Companion companion = StatusCode.Companion;
            int code = response.raw().code();
            StatusCode statusCode = companion.fromValue(new Integer(code));
            // On OK a body is required; checkNotNull throws on a null one, and the catch turns
            // that into SERVER_ERROR without touching the flow.
            if (statusCode == StatusCode.OK) {
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                List networkList = (List) body;
                List<FuelStation> domainList = DomainModelAdapter.Companion.toFuelStations(networkList);
                this.$result.setValue(domainList);
            } else {
                // A fresh empty list is written instead of keeping the previous one, so a failed
                // reload shows no favourites rather than stale ones.
                this.$result.setValue(new ArrayList<>());
            }
            // This check runs after the flow update, so an unmapped code clears the list and is
            // still reported as SERVER_ERROR.
            if (statusCode == null) {
                statusCode = StatusCode.SERVER_ERROR;
            }
            return statusCode;
        } catch (Exception e) {
            // Failures are handed to qi.a_2.a.c before SERVER_ERROR is returned.
            qi.a_2.a.c(e);
            return StatusCode.SERVER_ERROR;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new GetFavouriteFuelStationsJob(this.this$0, this.$params, this.$result, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetFavouriteFuelStationsJob(this.this$0, this.$params, this.$result, (Continuation) completion);
    }
}
