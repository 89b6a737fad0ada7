/*
 * Holds the odometer API service that SkipOdometerCoroutine and StoreOdometerCoroutine call
 * through odometerService. It also holds three state flows that each start at null. The service is
 * fetched once in the constructor from the ApiClient holder for the given application.
 */
package app.repository;

import android.app.Application;
import app.network2.ApiClient;
import app.network2.OdometerApi;

public final class OdometerRepository extends core.AppClock {
   public final OdometerApi odometerService;
   public final kotlinx.coroutines.flow.MutableStateFlow waitingState;
   public final kotlinx.coroutines.flow.MutableStateFlow errorState;
   public final kotlinx.coroutines.flow.MutableStateFlow statusState;

   public OdometerRepository(Application application) {
      super();
      // The odometer service is created lazily by the API client.
      Object value = (ApiClient.ApiClientHolder.getInstance2(application)).getStationService();
      this.odometerService = (OdometerApi) value;
      // Every flow starts at null, so a collector sees null until something sets a value.
      this.waitingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
      this.errorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
      this.statusState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
   }
}
