package app.repository;

import android.app.Application;
import app.network2.ApiClient;
import app.network2.OdometerApi;

/**
 * Holds the odometer API together with three state holders, each created from a null initial
 * value.
 */
public final class OdometerRepository extends ah.d_2 {
   public final OdometerApi odometerService;
   public final rh.p_2 waitingState;
   public final rh.p_2 errorState;
   public final rh.p_2 resultState;

   public OdometerRepository(Application application) {
      super();
      // The odometer service is created lazily by the API client.
      Object value = ((ApiClient) ApiClient.Companion.getInstance(application)).retrofitOdometerServiceDelegate.getValue();
      // getValue() is read once here, at construction, so every call from this repository uses the
      // same service instance.
      this.odometerService = (OdometerApi) value;
      this.waitingState = (rh.p_2) fg.k_2.a(null);
      this.errorState = (rh.p_2) fg.k_2.a(null);
      this.resultState = (rh.p_2) fg.k_2.a(null);
   }
}
