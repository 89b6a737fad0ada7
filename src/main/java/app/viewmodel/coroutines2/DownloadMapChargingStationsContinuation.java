/*
 * Holds the suspended state of the view model's static downloadMapChargingStations call and
 * re-enters that method on resume. savedModel, result and label are read and written by that
 * method to track where it stopped.
 */
package app.viewmodel.coroutines2;

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel",
   f = "ActivityMapViewModel.kt",
   l = {874},
   m = "downloadMapChargingStations"
)
public final class DownloadMapChargingStationsContinuation extends ContinuationImpl {
   public ActivityMapViewModel savedModel;
   // Keeps the value or failure delivered on resume for the re-entered method to read.
   public Object result;
   public int label;
   public final ActivityMapViewModel viewModel;

   public DownloadMapChargingStationsContinuation(ActivityMapViewModel viewModel, Continuation<? super DownloadMapChargingStationsContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the low bits, the Kotlin coroutine flag telling the re-entered
      // method that this continuation is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Passes null as the second argument.
      return ActivityMapViewModel.downloadMapChargingStations(this.viewModel, null, this);
   }
}
