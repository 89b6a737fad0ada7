/*
 * Retry handler for the vehicle details screen. It logs the same analytics event as the details
 * click and launches a VehicleDetailsTask for the captured id in the view model's scope. It builds
 * the same task as the plain click listener.
 */
package app.vehicle.observers;

import android.view.View;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.vehicle.VehicleDetailsFragment;
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel;

import app.ui.util.AppHelpersKt;
import runtime.Intrinsics;
import tasks.VehicleDetailsTask;

public final class VehicleDetailsRetryClickListener implements View.OnClickListener {
    public final VehicleDetailsFragment fragment;
    public final int vehicleId;

    public VehicleDetailsRetryClickListener(VehicleDetailsFragment fragment, int vehicleId) {
        this.fragment = fragment;
        this.vehicleId = vehicleId;
    }

    @Override
    public final void onClick(View view) {
        VehicleDetailsFragment fragment = this.fragment;
        int vehicleId = this.vehicleId;
        // Kotlin null check on the captured fragment; it throws before any logging when the
        // fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null context from the fragment before attach is passed to the logger unchanged.
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.myvehicle_, fragment.getContext());
        // The view model is looked up when the button is tapped, so it is the fragment's current
        // one.
        VehicleDetailsViewModel viewModel = fragment.getViewModel();
        // Selects the vehicle as the user's vehicle, for the id fixed when this listener
        // was built.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VehicleDetailsTask(viewModel, vehicleId, null));
    }
}
