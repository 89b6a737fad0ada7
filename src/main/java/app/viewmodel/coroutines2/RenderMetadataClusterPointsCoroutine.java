package app.viewmodel.coroutines2;

import algo.Algorithm;

import clustering.ClusterManager;

import com.bravania.wl.domain.MetadataClusterItem;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import coroutines.Continuation;
import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;
import functions.Function2;
import jvminternal.Intrinsics;
import kotlin.Unit;
import ktx.ResultKt;

import java.util.List;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$renderMetadataClusterPointsForFuelStations$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RenderMetadataClusterPointsCoroutine extends SuspendLambda implements Function2 {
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
         Intrinsics.throwUninitializedPropertyAccessException("mMetadataClusterManager");
         throw null;
      } else {
         // Old items go first, so afterwards the manager holds exactly the current list,
         // duplicates included.
         clusterManager.clearItems();

         // A null value throws NullPointerException here, after the old items were already
         // removed.
         for(MetadataClusterItem item : (List<MetadataClusterItem>) viewModel.fuelMetadataClusters.getValue()) {
            Algorithm algorithm = clusterManager.mAlgorithm;
            // Each add holds the algorithm's lock, which is released even if addItem throws.
            algorithm.lock();

            try {
               algorithm.addItem(item);
            } finally {
               algorithm.unlock();
            }
         }

         // One cluster pass after all adds; an empty list leaves no clusters.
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
      return ((RenderMetadataClusterPointsCoroutine) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
