/*
 * Holds the location service that location lookups, such as LocationDetailsFetch, send their
 * requests through.
 */
package app.repository;

import android.app.Application;
import app.network2.ApiClient;
import app.network2.LocationApi;

public final class StationRepository {
    /**
     * Fixed at construction; every lookup on this repository uses this one service.
     */
    public final LocationApi stationApi;

    public StationRepository(Application application) {
        this.stationApi = (ApiClient.ApiClientHolder.getInstance2(application)).getRetrofitLocationV7Service();
    }
}
