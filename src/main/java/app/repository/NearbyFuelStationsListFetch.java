/*
 * Coroutine body that fetches fuel stations for the given filters, converts them to FuelStation
 * values and sets them on a MutableStateFlow, returning the mapped status. It calls the same
 * listFuelStations endpoint as FuelStationsMapFetch but produces a different domain type.
 */
package app.repository;

import app.network.ServiceUnavailableException;
import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkFuelStation;

import java.util.HashMap;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravania.wl.repository.MapRepository$getNearbyFuelStationsList$2", f = "MapRepository.kt", l = {}, m = "invokeSuspend")
public final class NearbyFuelStationsListFetch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final HashMap<String, String> $filters;
  // Written only on success; on any failure it keeps its previous list, so collectors see no
  // change rather than an empty list.
  public final kotlinx.coroutines.flow.MutableStateFlow<List<FuelStation>> $liveResult;
  public final MapRepository this$0;

  public NearbyFuelStationsListFetch(MapRepository repository, HashMap<String, String> filters, kotlinx.coroutines.flow.MutableStateFlow<List<FuelStation>> liveResult, kotlin.coroutines.Continuation<? super NearbyFuelStationsListFetch> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.this$0 = repository;
    this.$filters = filters;
    this.$liveResult = liveResult;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new NearbyFuelStationsListFetch(this.this$0, this.$filters, this.$liveResult, (kotlin.coroutines.Continuation) continuation));
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return (new NearbyFuelStationsListFetch(this.this$0, this.$filters, this.$liveResult, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    retrofit2.Call<List<NetworkFuelStation>> call = this.this$0.fuelStationService.listFuelStations(this.$filters);
    // Stays SERVER_ERROR when execute, the body check or the conversion throws, since code is
    // reassigned only after setValue.
    StatusCode code = StatusCode.SERVER_ERROR;
    try {
      retrofit2.Response response = call.execute();
      kotlinx.coroutines.flow.MutableStateFlow<List<FuelStation>> liveResult = this.$liveResult;
      DomainModelAdapter.Companion adapter = DomainModelAdapter.Companion;
      Object body = response.body();
      // the response body is required here
      ze.i_2.c(body);
      // setValue on a MutableStateFlow may be called from any thread; collectors are notified only
      // if the new list differs from the current one by equals.
      liveResult.setValue(adapter.toFuelStations((List) body));
      StatusCode.Companion companion = StatusCode.Companion;
      int httpCode = response.code();
      code = companion.fromValue(new Integer(httpCode));
    } catch (ServiceUnavailableException e) {
      // Both catch branches behave alike: nothing is published and the preset status is returned.
      qi.a_2.a.c(e);
    } catch (Exception e) {
      qi.a_2.a.c(e);
    }

    // Catches a null from fromValue for codes it does not map.
    return code == null ? StatusCode.SERVER_ERROR : code;
  }
}
