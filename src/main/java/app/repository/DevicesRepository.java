package app.repository;

import android.app.Application;

import app.network2.ApiClient;
import app.network2.RegisteredDevicesApi;
import kotlin.collections.EmptyList;

public final class DevicesRepository extends ah.d_2 {
    public final RegisteredDevicesApi devicesService;
    public final rh.p_2 selectedDevice;
    public final rh.p_2 devices;
    public final rh.p_2 deviceError;
    public final rh.p_2 pairingState;
    public final rh.p_2 pairingResult;
    public final rh.p_2 removalState;
    public final rh.p_2 loading;

    public DevicesRepository(Application application) {
        super();

        this.devicesService = ApiClient.instanceHolder.getInstance(application).getRetrofitDevicesService();

        selectedDevice = (rh.p_2) fg.k_2.a(null);
        // devices starts as an empty list, so it is not null before the first load. Every other
        // holder starts as null.
        devices = (rh.p_2) fg.k_2.a(EmptyList.INSTANCE);
        deviceError = (rh.p_2) fg.k_2.a(null);
        pairingState = (rh.p_2) fg.k_2.a(null);
        pairingResult = (rh.p_2) fg.k_2.a(null);
        removalState = (rh.p_2) fg.k_2.a(null);
        loading = (rh.p_2) fg.k_2.a(null);
    }
}
