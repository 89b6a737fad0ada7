/*
 * Holds the Application and the charge detail record API taken from ApiClient's shared holder, so
 * the charge detail record jobs can reach both.
 */
package app.repository;

import android.app.Application;

import app.network2.ApiClient;
import app.network2.ChargeDetailRecordApi;

public final class ChargeDetailRecordRepository extends core.AppClock {
    public final Application application;

    public final ChargeDetailRecordApi service;

    public ChargeDetailRecordRepository(Application application) {
        super();

        this.application = application;
        this.service = ApiClient.ApiClientHolder.getInstance2(application).getRetrofitChargeDetailRecord();
    }
}
