/*
 * Holds the registered-devices API, taken from ApiClient's shared holder through
 * getLocationService, together with a set of MutableStateFlow fields that observers collect. These
 * flows carry the selected device, the device list, device errors, pairing state, pairing result,
 * removal state and loading state.
 */
package app.repository;

import android.app.Application;

import app.network2.ApiClient;
import app.network2.RegisteredDevicesApi;
import kotlin.collections.EmptyList;

public final class DevicesRepository extends core.AppClock {
    public final RegisteredDevicesApi devicesService;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedDevice;
    public final kotlinx.coroutines.flow.MutableStateFlow devices;
    public final kotlinx.coroutines.flow.MutableStateFlow deviceError;
    public final kotlinx.coroutines.flow.MutableStateFlow pairingState;
    public final kotlinx.coroutines.flow.MutableStateFlow pairingResult;
    public final kotlinx.coroutines.flow.MutableStateFlow removalState;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;

    public DevicesRepository(Application application) {
        super();

        this.devicesService = ApiClient.ApiClientHolder.getInstance2(application).getLocationService();

        // Each flow except devices starts at null, meaning no value yet.
        selectedDevice = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // devices starts as Kotlin's shared empty list rather than null, so collectors can iterate
        // it before anything is loaded.
        devices = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        deviceError = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        pairingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        pairingResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        removalState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        loading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
