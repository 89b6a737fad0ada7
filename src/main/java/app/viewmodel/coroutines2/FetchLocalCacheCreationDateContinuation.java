/*
 * Holds the suspended state of the view model's static fetchLocalCacheCreationDate call and
 * re-enters it on resume. savedModel, result and label are read and set by that method to resume
 * from its last suspension point.
 */
package app.viewmodel.coroutines2;

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel",
   f = "ActivityMapViewModel.kt",
   l = {199},
   m = "fetchLocalCacheCreationDate"
)
public final class FetchLocalCacheCreationDateContinuation extends ContinuationImpl {
   public ActivityMapViewModel savedModel;
   // Stores the value or failure given on resume for the re-entered method.
   public Object result;
   public int label;
   public final ActivityMapViewModel viewModel;

   public FetchLocalCacheCreationDateContinuation(ActivityMapViewModel viewModel, Continuation<? super FetchLocalCacheCreationDateContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the Kotlin coroutine resume flag in the sign bit without disturbing the saved step in
      // the lower bits.
      this.label |= Integer.MIN_VALUE;
      // Returns the call's result, final value or suspension marker.
      return ActivityMapViewModel.fetchLocalCacheCreationDate(this.viewModel, this);
   }
}
