/*
 * Fetches one vehicle by id, converts it to a Vehicle and publishes it on the caller's state flow,
 * returning the mapped HTTP status. invoke creates a new instance with the same id and flow
 * through create and runs invokeSuspend. invokeSuspend executes the request synchronously. A
 * successful reply always writes the flow, while an unsuccessful reply or an exception leaves it
 * untouched.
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
import e.e_2;

@DebugMetadata(c = "com.bravania.wl.repository.VehiclesRepository$getVehicle$2", f = "VehiclesRepository.kt", l = {}, m = "invokeSuspend")
public final class GetVehicleFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Id sent to getVehicleById exactly as given; zero or negative values are not filtered here.
    public final int $vehicleId;
    public final MutableStateFlow<Vehicle> $vehicleLiveData;
    public final VehiclesRepository this$0;

    public GetVehicleFetch(VehiclesRepository vehiclesRepository, int vehicleId, MutableStateFlow<Vehicle> vehicleLiveData, Continuation<? super GetVehicleFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vehiclesRepository;
        this.$vehicleId = vehicleId;
        this.$vehicleLiveData = vehicleLiveData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GetVehicleFetch(this.this$0, this.$vehicleId, this.$vehicleLiveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetVehicleFetch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Vehicle vehicle;
        StatusCode statusCode;
        e_2.u(result);
        Call<NetworkVehicle> vehicleById = this.this$0.vehicleService.getVehicleById(this.$vehicleId);
        try {
            Response<NetworkVehicle> execute = vehicleById.execute();
            // Mapped before the success check, so a failed reply such as 403 reports its own code
            // while the flow keeps its value.
            StatusCode statusCode2 = StatusCode.Companion.fromValue(Integer.valueOf(execute.code()));
            if (execute.isSuccessful()) {
                NetworkVehicle body = execute.body();
                if (body != null) {
                    vehicle = body.toDomainModel();
                } else {
                    vehicle = null;
                }
                // A successful response without a body clears the current vehicle.
                this.$vehicleLiveData.setValue(vehicle);
            }
            statusCode = statusCode2;
        } catch (Exception unused) {
            // Network failures and conversion errors both end here, leaving the flow as it was.
            statusCode = StatusCode.SERVER_ERROR;
        }
        // An unmapped code yields null from fromValue and is reported as SERVER_ERROR.
        return statusCode == null ? StatusCode.SERVER_ERROR : statusCode;
    }
}
