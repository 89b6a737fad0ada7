/*
 * Holds the vehicle service and three state flows created with their starting values.
 */
package app.repository;

import android.app.Application;
import app.network2.ApiClient;
import app.network2.VehicleApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VehiclesRepository {
    public final MutableStateFlow vehicleFlow;
    public final MutableStateFlow vehicleListFlow;
    public final MutableStateFlow lastVehicleFlow;
    public final VehicleApi vehicleService;

    public VehiclesRepository(Application application) {
        Object value = (ApiClient.ApiClientHolder.getInstance2(application)).getVehicleServiceV7();
        this.vehicleService = (VehicleApi) value;
        // Starts as null, meaning no vehicle yet; observers must handle the null.
        this.vehicleFlow = StateFlowKt.MutableStateFlow(null);
        // Starts as an empty list rather than null, so collectors can iterate it before any fetch
        // completes.
        this.vehicleListFlow = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        // Also starts as null until something writes a vehicle to it.
        this.lastVehicleFlow = StateFlowKt.MutableStateFlow(null);
    }
}
