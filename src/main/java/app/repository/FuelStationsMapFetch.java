/*
 * Coroutine body that requests fuel stations matching the filter map, converts them to
 * FuelStationItem values and posts them to LiveData, returning the HTTP status mapped to
 * StatusCode. The list reaches observers through postValue, and failures post an empty list
 * instead.
 */
package app.repository;

import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.FuelStationItem;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkFuelStation;

import java.util.HashMap;
import java.util.List;

import app.network.ServiceUnavailableException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravania.wl.repository.MapRepository$getNearbyFuelStationsMap$2", f = "MapRepository.kt", l = {}, m = "invokeSuspend")
public final class FuelStationsMapFetch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  // Passed unchanged as the query map of listFuelStations.
  public final HashMap<String, String> $filters;
  // Written with postValue, which may be called from a background thread and hands the value over
  // to the main thread.
  public final androidx.lifecycle.MutableLiveData<List<FuelStationItem>> $liveData;
  public final MapRepository this$0;

  public FuelStationsMapFetch(MapRepository repository, HashMap<String, String> filters, androidx.lifecycle.MutableLiveData<List<FuelStationItem>> liveData,
      kotlin.coroutines.Continuation<? super FuelStationsMapFetch> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    this.this$0 = repository;
    this.$filters = filters;
    this.$liveData = liveData;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new FuelStationsMapFetch(this.this$0, this.$filters, this.$liveData, (kotlin.coroutines.Continuation) continuation));
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return (new FuelStationsMapFetch(this.this$0, this.$filters, this.$liveData, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    retrofit2.Call<List<NetworkFuelStation>> call = this.this$0.fuelStationService.listFuelStations(this.$filters);
    // Preset so that a throw before the code is read still returns SERVER_ERROR.
    StatusCode code = StatusCode.SERVER_ERROR;
    try {
      retrofit2.Response response = call.execute();
      androidx.lifecycle.MutableLiveData<List<FuelStationItem>> liveData = this.$liveData;
      DomainModelAdapter.Companion adapter = DomainModelAdapter.Companion;
      Object body = response.body();
      // the response body is required here
      ze.i_2.c(body);
      // The converted list is posted before the status is read, so observers get it whatever code
      // the server sent, as long as the body passes the check above.
      liveData.postValue(adapter.toFuelStationItems((List) body));
      StatusCode.Companion companion = StatusCode.Companion;
      int httpCode = response.code();
      code = companion.fromValue(new Integer(httpCode));
    } catch (ServiceUnavailableException e) {
      qi.a_2.a.c(e);
      // Unlike the list fetch, a failure still posts kotlin.collections.EmptyList.INSTANCE, so map observers always get a
      // value.
      this.$liveData.postValue(kotlin.collections.EmptyList.INSTANCE);
    } catch (Exception e) {
      // Same handling as the branch above: the empty list is posted and code stays SERVER_ERROR.
      qi.a_2.a.c(e);
      this.$liveData.postValue(kotlin.collections.EmptyList.INSTANCE);
    }

    // fromValue may give null for an unmapped code, which also ends as SERVER_ERROR.
    return code == null ? StatusCode.SERVER_ERROR : code;
  }
}
