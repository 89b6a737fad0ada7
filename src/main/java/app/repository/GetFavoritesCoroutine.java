/*
 * Fetches the favourite stations for the latitude and longitude of the given location, converts
 * them to LocationModel values through DomainModelAdapter, and publishes them to favoritesState.
 * Any reply that completes updates the state: a reply mapped to OK gives the converted list, and
 * any other mapping, null included, gives an empty list. Only a thrown exception leaves the state
 * as it was. The result is the mapped status, or SERVER_ERROR when the mapping is null or
 * something throws.
 */
package app.repository;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.network.NetworkStation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
   c = "com.bravania.wl.repository.UserRepository$getFavorites$2",
   f = "UserRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetFavoritesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepository repository;
   public final LatLng location;
   public final kotlinx.coroutines.flow.MutableStateFlow<List<LocationModel>> favoritesState;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // location is read before the try block. A null location therefore throws out of
      // invokeSuspend instead of producing SERVER_ERROR.
      Call<List<NetworkStation>> call = this.repository.userService.getFavouriteStations(this.location.latitude, this.location.longitude);

      StatusCode statusCode;
      try {
         Response response = call.execute();
         StatusCode code = StatusCode.Companion.fromValue(new Integer(response.raw().code()));
         // The test is equality with StatusCode.OK rather than isSuccessful, so only replies that
         // fromValue maps to OK are converted.
         if (code == StatusCode.OK) {
            Object body = response.body();
            // An OK reply with no body throws here. The catch then returns SERVER_ERROR and
            // favoritesState is not touched.
            Intrinsics.checkNotNull(body);
            List list = (List) body;
            List<LocationModel> favoriteStations = DomainModelAdapter.Companion.stationsToLocationModels(list);
            this.favoritesState.setValue(favoriteStations);
         } else {
            // Clearing on a non-OK reply means favourites from an earlier call do not stay visible
            // after an error reply.
            this.favoritesState.setValue(new ArrayList<>());
         }

         // The status is computed after the state update, so an exception thrown during conversion
         // skips this line and the catch supplies SERVER_ERROR.
         statusCode = code != null ? code : StatusCode.SERVER_ERROR;
      } catch (Exception e) {
         qi.a_2.a.c(e);
         statusCode = StatusCode.SERVER_ERROR;
      }

      return statusCode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      return new GetFavoritesCoroutine(this.repository, this.location, this.favoritesState, continuation).invokeSuspend(Unit.INSTANCE);
   }

   public GetFavoritesCoroutine(UserRepository repository, LatLng location, kotlinx.coroutines.flow.MutableStateFlow<List<LocationModel>> favoritesState, Continuation<? super GetFavoritesCoroutine> completion) {
      super(2, (Continuation) completion);
      this.repository = repository;
      this.location = location;
      this.favoritesState = favoritesState;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GetFavoritesCoroutine(this.repository, this.location, this.favoritesState, (Continuation) completion);
   }
}
