/*
 * Replaces the metadata cluster manager's items with the view model's current fuel-station cluster
 * list and re-clusters them, in one step with no suspension. The order is clear, add each item
 * under the algorithm's lock, then a single cluster call. It never touches the map itself; what
 * appears on screen follows from the manager's renderer after clustering.
 */
package app.viewmodel.coroutines2;

import com.google.maps.android.clustering.algo.Algorithm;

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

import java.util.List;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$renderMetadataClusterPointsForFuelStations$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RenderMetadataClusterPointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityMapViewModel viewModel;

   public RenderMetadataClusterPointsCoroutine(ActivityMapViewModel viewModel, Continuation<? super RenderMetadataClusterPointsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ActivityMapViewModel viewModel = this.viewModel;
      ClusterManager clusterManager = viewModel.mMetadataClusterManager;
      if(clusterManager == null) {
         // Throws UninitializedPropertyAccessException naming the unset field; throw null is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("mMetadataClusterManager");
         throw null;
      } else {
         // Clearing first makes this a full replace, so running it twice with the same list leaves
         // one copy of each item, not two.
         clusterManager.clearItems();

         // The holder's value is cast straight to a list; a null value throws NullPointerException
         // here, after the items were already cleared.
         for(MetadataClusterItem item : (List<MetadataClusterItem>) viewModel.getMetadataFuelStationClusters().getValue()) {
            Algorithm algorithm = clusterManager.getAlgorithm();
            // Each item is added under the algorithm's lock, so other code taking the same lock
            // sees the item set between additions, never during one; 50 items means 50 lock and
            // unlock pairs.
            algorithm.lock();

            try {
               algorithm.addItem(item);
            } finally {
               // Released in finally so a throwing addItem cannot leave the lock held and block
               // later clustering.
               algorithm.unlock();
            }
         }

         // One cluster call after all additions, so items are grouped once rather than once per
         // item.
         clusterManager.cluster();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RenderMetadataClusterPointsCoroutine(this.viewModel, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RenderMetadataClusterPointsCoroutine) (Object) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
