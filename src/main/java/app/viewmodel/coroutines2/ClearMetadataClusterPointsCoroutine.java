/*
 * Empties the view model's metadata cluster manager and wipes the map in one step, with no
 * suspension points. invoke creates a fresh instance and runs invokeSuspend straight away with
 * Unit. The metadata cluster manager field must be set before this runs, or the call fails at once
 * without touching the map.
 */
package app.viewmodel.coroutines2;

import com.google.maps.android.clustering.ClusterManager;

import com.bravania.wl.domain.MetadataClusterItem;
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
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$clearMetadataClusterPointsForFuelStations$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearMetadataClusterPointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityMapViewModel viewModel;
   public final GoogleMap mapState;

   public ClearMetadataClusterPointsCoroutine(ActivityMapViewModel viewModel, GoogleMap mapState, Continuation<? super ClearMetadataClusterPointsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.mapState = mapState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed start is rethrown here before any state is changed.
      ResultKt.throwOnFailure(result);
      ClusterManager<MetadataClusterItem> clusterManager = this.viewModel.mMetadataClusterManager;
      if(clusterManager == null) {
         // Throws UninitializedPropertyAccessException naming the unset field; the following throw
         // null is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("mMetadataClusterManager");
         throw null;
      } else {
         clusterManager.clearItems();
         // Clustering the empty set lets the renderer drop what it had drawn for the old items.
         clusterManager.cluster();
         // Clears the whole map, so location items and route polylines drawn through other paths
         // go too, not only metadata items.
         this.mapState.clear();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the captured view model and map into a new instance for the given completion; value
      // is not used.
      return (Continuation<Unit>) (Continuation) new ClearMetadataClusterPointsCoroutine(this.viewModel, this.mapState, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearMetadataClusterPointsCoroutine) (Object) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
