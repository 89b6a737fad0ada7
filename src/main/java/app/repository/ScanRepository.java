/*
 * Holds the scan-card service and the two state flows that the image scan body writes: the status
 * of the last scan and the card number read, both null until a scan finishes.
 */
package app.repository;

import android.app.Application;

import app.network2.ApiClient;
import app.network2.ScanCardApi;

public final class ScanRepository {
    public final ScanCardApi scanService;
    public final kotlinx.coroutines.flow.MutableStateFlow scanStatus;
    public final kotlinx.coroutines.flow.MutableStateFlow cardNumber;

    public ScanRepository(Application application) {
        // getChargeService returns Object, so the cast throws ClassCastException if that service
        // is not a ScanCardApi.
        Object service = (ApiClient.ApiClientHolder.getInstance2(application)).getChargeService();
        this.scanService = (ScanCardApi) service;
        this.scanStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.cardNumber = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
