package app.repository;

import android.app.Application;
import app.network2.ApiClient;
import app.network2.VehicleApi;
import fg.k_2;
import ne.s_2;
import rh.p_2;

public final class VehiclesRepository {
    public final p_2 vehicleFlow;
    public final p_2 vehicleListFlow;
    public final p_2 lastVehicleFlow;
    public final VehicleApi vehicleService;

    public VehiclesRepository(Application application) {
        // The vehicle service is read once through ApiClient's delegate and shared by every
        // vehicle fetch.
        Object value = ((ApiClient) ApiClient.Companion.getInstance(application)).retrofitVehicleService$delegate.getValue();
        this.vehicleService = (VehicleApi) value;
        // vehicleFlow and lastVehicleFlow start at null, while the list flow starts at s_2.n.
        this.vehicleFlow = (p_2) k_2.a(null);
        this.vehicleListFlow = (p_2) k_2.a(s_2.n);
        this.lastVehicleFlow = (p_2) k_2.a(null);
    }
}
