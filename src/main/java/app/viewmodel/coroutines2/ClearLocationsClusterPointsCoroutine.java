/*
 * Empties the view model's location cluster manager and wipes the map, as a coroutine body with no
 * suspension points. invoke builds a fresh instance through create and runs invokeSuspend at once
 * with Unit, so the whole clear happens in one step on whatever dispatcher started it. The view
 * model's cluster manager field must already be set before this runs.
 */
package app.viewmodel.coroutines2;

import com.google.maps.android.clustering.ClusterManager;

import com.bravania.wl.domain.LocationItem;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import com.google.android.gms.maps.GoogleMap;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$clearLocationsClusterPoints$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearLocationsClusterPointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityMapViewModel viewModel;
   public final GoogleMap mapState;

   public ClearLocationsClusterPointsCoroutine(ActivityMapViewModel viewModel, GoogleMap mapState, Continuation<? super ClearLocationsClusterPointsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.mapState = mapState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was started with a failure, so the clearing only happens on a
      // normal start.
      ResultKt.throwOnFailure(result);
      ClusterManager<LocationItem> clusterManager = this.viewModel.mLocationClusterManager;
      if(clusterManager == null) {
         // The field is a lateinit property: when unset this throws
         // UninitializedPropertyAccessException naming it, and the throw null after it is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("mLocationClusterManager");
         throw null;
      } else {
         clusterManager.clearItems();
         // Re-clustering right after clearItems lets the manager's renderer update to the now
         // empty item set.
         clusterManager.cluster();
         // GoogleMap.clear removes every marker, polyline and overlay on the map, including ones
         // this cluster manager does not own.
         this.mapState.clear();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a new instance around the same view model and map, bound to the given completion;
      // the value argument is ignored.
      return (Continuation<Unit>) (Continuation) new ClearLocationsClusterPointsCoroutine(this.viewModel, this.mapState, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearLocationsClusterPointsCoroutine) (Object) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
