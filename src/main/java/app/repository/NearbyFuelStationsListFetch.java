package app.repository;

import app.network.ServiceUnavailableException;
import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkFuelStation;

import java.util.HashMap;
import java.util.List;

/**
 * Fetches nearby stations with the given filters and publishes them to liveResult. It returns the
 * mapped HTTP status.
 */
@se.e_2(c = "com.bravania.wl.repository.MapRepository$getNearbyFuelStationsList$2", f = "MapRepository.kt", l = {}, m = "invokeSuspend")
public final class NearbyFuelStationsListFetch extends se.h_2 implements ye.p_2 {

  public final HashMap<String, String> $filters;
  public final rh.j_2<List<FuelStation>> $liveResult;
  public final MapRepository this$0;

  public NearbyFuelStationsListFetch(MapRepository repository, HashMap<String, String> filters, rh.j_2<List<FuelStation>> liveResult, qe.d_2<? super NearbyFuelStationsListFetch> continuation) {
    super(2, (qe.d_2) continuation);
    this.this$0 = repository;
    this.$filters = filters;
    this.$liveResult = liveResult;
  }

  @Override
  public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
    return (qe.d_2<me.l_2>) (qe.d_2) (new NearbyFuelStationsListFetch(this.this$0, this.$filters, this.$liveResult, (qe.d_2) continuation));
  }

  @Override
  public final Object s(Object scope, Object continuation) {
    return (new NearbyFuelStationsListFetch(this.this$0, this.$filters, this.$liveResult, (qe.d_2) continuation)).h(me.l_2.a);
  }

  @Override
  public final Object h(Object result) {
    // The call is made synchronously inside h, so the caller must already be off the main thread.
    ni.b_2<List<NetworkFuelStation>> call = this.this$0.fuelStationService.getNearbyFuelStations(this.$filters);
    // The status stays SERVER_ERROR unless every step below succeeds.
    StatusCode code = StatusCode.SERVER_ERROR;
    try {
      ni.y_2 response = call.c();
      rh.j_2<List<FuelStation>> liveResult = this.$liveResult;
      DomainModelAdapter.Companion adapter = DomainModelAdapter.companion;
      Object body = response.b;
      // the response body is required here
      ze.i_2.c(body);
      // The list is published before the status is read. If the body step throws, the status is
      // SERVER_ERROR whatever the HTTP code was.
      liveResult.setValue(adapter.toFuelStations((List) body));
      StatusCode.Companion companion = StatusCode.Companion;
      int httpCode = response.a.q;
      code = companion.fromValue(new Integer(httpCode));
    } catch (ServiceUnavailableException e) {
      // On failure liveResult is left as it was. Only the log records the error.
      qi.a_2.a.c(e);
    } catch (Exception e) {
      qi.a_2.a.c(e);
    }

    // A code that fromValue does not map also reports SERVER_ERROR.
    return code == null ? StatusCode.SERVER_ERROR : code;
  }
}
