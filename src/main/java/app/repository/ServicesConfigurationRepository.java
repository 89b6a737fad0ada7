/*
 * Holds the services configuration API, taken from the shared client's getChargeServiceV7 and cast
 * to ServicesConfigApi when built.
 */
package app.repository;

import android.app.Application;

import app.network2.ApiClient;
import app.network2.ServicesConfigApi;

public final class ServicesConfigurationRepository {
    public final ServicesConfigApi servicesApi;

    public ServicesConfigurationRepository(Application app) {
        Object service = (ApiClient.ApiClientHolder.getInstance2(app)).getChargeServiceV7();
        servicesApi = (ServicesConfigApi) service;
    }
}
