package app.repository;

import android.app.Application;

import app.network2.ApiClient;
import app.network2.ScanCardApi;

/**
 * Holds the scan service and the two states that ScanImageContinuation writes: status and card
 * number.
 */
public final class ScanRepository {
    public final ScanCardApi scanService;
    public final rh.p_2 scanStatus;
    public final rh.p_2 cardNumber;

    public ScanRepository(Application application) {
        Object service = ((ApiClient) ApiClient.Companion.getInstance(application)).getRetrofitScanService();
        this.scanService = (ScanCardApi) service;
        this.scanStatus = (rh.p_2) fg.k_2.a(null);
        this.cardNumber = (rh.p_2) fg.k_2.a(null);
    }
}
