/*
 * Holds the suspended state of the view model's static
 * fetchChargeMapCacheCenterMapLocationFromCache call and re-enters it on resume. That method reads
 * and updates savedModel, result and label to carry on from where it suspended.
 */
package app.viewmodel.coroutines2;

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel",
   f = "ActivityMapViewModel.kt",
   l = {224},
   m = "fetchChargeMapCacheCenterMapLocationFromCache"
)
public final class FetchChargeMapCacheCenterContinuation extends ContinuationImpl {
   public ActivityMapViewModel savedModel;
   // Value or failure passed in on resume, kept for the re-entered method.
   public Object result;
   public int label;
   public final ActivityMapViewModel viewModel;

   public FetchChargeMapCacheCenterContinuation(ActivityMapViewModel viewModel, Continuation<? super FetchChargeMapCacheCenterContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is the Kotlin coroutine flag marking a resume; the lower bits still hold the
      // step to continue from.
      this.label |= Integer.MIN_VALUE;
      // Returns whatever the re-entered call returns, either its final value or the suspension
      // marker.
      return ActivityMapViewModel.fetchChargeMapCacheCenterMapLocationFromCache(this.viewModel, this);
   }
}
