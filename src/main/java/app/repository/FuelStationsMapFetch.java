package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.FuelStationItem;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkFuelStation;

import java.util.HashMap;
import java.util.List;

import app.network.ServiceUnavailableException;

/**
 * Fetches nearby stations for the map and posts them as items to liveData. It returns the mapped
 * HTTP status.
 */
@se.e_2(c = "com.bravania.wl.repository.MapRepository$getNearbyFuelStationsMap$2", f = "MapRepository.kt", l = {}, m = "invokeSuspend")
public final class FuelStationsMapFetch extends se.h_2 implements ye.p_2 {

  public final HashMap<String, String> $filters;
  public final androidx.lifecycle.y_2<List<FuelStationItem>> $liveData;
  public final MapRepository this$0;

  public FuelStationsMapFetch(MapRepository repository, HashMap<String, String> filters, androidx.lifecycle.y_2<List<FuelStationItem>> liveData,
      qe.d_2<? super FuelStationsMapFetch> continuation) {
    super(2, (qe.d_2) continuation);
    this.this$0 = repository;
    this.$filters = filters;
    this.$liveData = liveData;
  }

  @Override
  public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> continuation) {
    return (qe.d_2<me.l_2>) (qe.d_2) (new FuelStationsMapFetch(this.this$0, this.$filters, this.$liveData, (qe.d_2) continuation));
  }

  @Override
  public final Object s(Object scope, Object continuation) {
    return (new FuelStationsMapFetch(this.this$0, this.$filters, this.$liveData, (qe.d_2) continuation)).h(me.l_2.a);
  }

  @Override
  public final Object h(Object result) {
    ni.b_2<List<NetworkFuelStation>> call = this.this$0.fuelStationService.getNearbyFuelStations(this.$filters);
    // The status stays SERVER_ERROR unless the body and status are both handled.
    StatusCode code = StatusCode.SERVER_ERROR;
    try {
      ni.y_2 response = call.c();
      androidx.lifecycle.y_2<List<FuelStationItem>> liveData = this.$liveData;
      DomainModelAdapter.Companion adapter = DomainModelAdapter.companion;
      Object body = response.b;
      // the response body is required here
      ze.i_2.c(body);
      // Items are posted before the status is read. If the body step throws, the status falls back
      // to SERVER_ERROR.
      liveData.j(adapter.toFuelStationItems((List) body));
      StatusCode.Companion companion = StatusCode.Companion;
      int httpCode = response.a.q;
      code = companion.fromValue(new Integer(httpCode));
    } catch (ServiceUnavailableException e) {
      qi.a_2.a.c(e);
      // Unlike the list fetch, a failure still posts ne.s_2.n, so map observers always get a
      // value.
      this.$liveData.j(ne.s_2.n);
    } catch (Exception e) {
      qi.a_2.a.c(e);
      this.$liveData.j(ne.s_2.n);
    }

    // An unmapped HTTP code also reports SERVER_ERROR.
    return code == null ? StatusCode.SERVER_ERROR : code;
  }
}
