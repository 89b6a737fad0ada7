/*
 * Fetches all vehicles, converts each network record to a Vehicle and publishes the list,
 * returning the HTTP status mapped to a StatusCode. invoke starts a fresh copy through create and
 * runs invokeSuspend, which executes the request synchronously. Only a successful reply with a
 * body replaces the flow value, so failures and empty bodies leave the last published list
 * visible. Exceptions are reported as SERVER_ERROR.
 */
package app.repository;

import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.network.NetworkVehicle;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import e.e_2;

@DebugMetadata(c = "com.bravania.wl.repository.VehiclesRepository$getAllVehicles$2", f = "VehiclesRepository.kt", l = {}, m = "invokeSuspend")
public final class GetAllVehiclesFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Caller's flow for the converted vehicle list; written only on a successful reply with a
    // body.
    public final MutableStateFlow<List<Vehicle>> $liveData;
    public final VehiclesRepository this$0;

    public GetAllVehiclesFetch(VehiclesRepository vehiclesRepository, MutableStateFlow<List<Vehicle>> liveData, Continuation<? super GetAllVehiclesFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vehiclesRepository;
        this.$liveData = liveData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetAllVehiclesFetch(this.this$0, this.$liveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetAllVehiclesFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<Vehicle> list;
        StatusCode statusCode;
        e_2.u(result);
        Call<List<NetworkVehicle>> vehicles = this.this$0.vehicleService.getVehicles();
        try {
            Response<List<NetworkVehicle>> execute = vehicles.execute();
            // The status comes from the code before success is checked, so an unsuccessful reply
            // such as 404 still returns fromValue's mapping, with no change to the flow.
            StatusCode statusCode2 = StatusCode.Companion.fromValue(Integer.valueOf(execute.code()));
            if (execute.isSuccessful()) {
                List<NetworkVehicle> body = execute.body();
                if (body != null) {
                    List<NetworkVehicle> networkVehicles = body;
                    // collectionSizeOrDefault takes the list's own size because the body is a
                    // Collection; 10 is only the fallback for iterables that are not collections.
                    list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(networkVehicles, 10));
                    Iterator<NetworkVehicle> it = networkVehicles.iterator();
                    while (it.hasNext()) {
                        // Each network record becomes one Vehicle, in the same order as the reply.
                        list.add(it.next().toDomainModel());
                    }
                } else {
                    list = null;
                }
                // A null body leaves list null, and then the flow is not touched; an empty reply
                // list still publishes an empty list.
                if (list != null) {
                    this.$liveData.setValue(list);
                }
            }
            statusCode = statusCode2;
        } catch (Exception unused) {
            statusCode = StatusCode.SERVER_ERROR;
        }
        return statusCode == null ? StatusCode.SERVER_ERROR : statusCode;
    }
}
