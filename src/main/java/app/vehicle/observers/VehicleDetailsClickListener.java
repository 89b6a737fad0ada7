/*
 * Click handler for the vehicle details screen. It logs an analytics event, then starts a
 * VehicleDetailsTask in the fragment's view model for the vehicle id it was built with. Fragment
 * and id are both fixed at construction, so one listener instance always acts on the same vehicle.
 */
package app.vehicle.observers;

import android.view.View;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.vehicle.VehicleDetailsFragment;
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel;

import app.ui.util.AppHelpersKt;
import runtime.Intrinsics;
import tasks.VehicleDetailsTask;

public final class VehicleDetailsClickListener implements View.OnClickListener {
    public final VehicleDetailsFragment fragment;
    public final int vehicleId;

    public VehicleDetailsClickListener(VehicleDetailsFragment fragment, int vehicleId) {
        this.fragment = fragment;
        this.vehicleId = vehicleId;
    }

    @Override
    public final void onClick(View view) {
        VehicleDetailsFragment fragment = this.fragment;
        int vehicleId = this.vehicleId;
        // Kotlin null check on the captured fragment; a null fragment throws here, before anything
        // is logged.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment's getContext can return null before attach; that value is passed to the
        // logger unchanged.
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.myvehicle_, fragment.getContext());
        // The view model comes from the fragment at click time, not at construction.
        VehicleDetailsViewModel viewModel = fragment.getViewModel();
        // The load runs in the view model's scope with the id captured at construction, so every
        // tap selects that same vehicle as the user's vehicle.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VehicleDetailsTask(viewModel, vehicleId, null));
    }
}
