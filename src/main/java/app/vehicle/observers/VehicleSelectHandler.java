/*
 * Click callback for a vehicle in the list. It reads the user's current vehicle from the
 * activity-level user view model and compares its id with the tapped vehicle's id. On a match it
 * navigates up; otherwise it navigates along R.id.action_add with the id under "vehicleId", the
 * key VehicleDetailsFragmentArgs.fromBundle requires.
 */
package app.vehicle.observers;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.bravania.bp.R;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.ui.fragments.vehicle.VehicleListFragment;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import kotlin.jvm.functions.Function1;
import app.ui.util.FragmentExtensionsKt;
import logging.Logger2;
import androidx.navigation.NavController;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.Logger;

public final class VehicleSelectHandler extends Lambda implements Function1 {
    public final VehicleListFragment $fragment;

    public VehicleSelectHandler(VehicleListFragment $receiver) {
        super(1);
        this.$fragment = $receiver;
    }

    // Goes back when the tapped vehicle is already the active one, otherwise opens its details.
    @Override
    public final Object invoke(Object obj) {
        Vehicle it = (Vehicle) obj;
        // Kotlin null check: a null vehicle throws before the active vehicle is read.
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            Vehicle activeVehicle = (Vehicle) this.$fragment.getUserViewModel().userVehicle.getValue();
            // With no active vehicle the id is null, so nothing counts as selected and navigation
            // goes forward.
            Integer activeVehicleId = activeVehicle != null ? Integer.valueOf(activeVehicle.getVehicleID()) : null;
            // Example: active id 7 with tapped id 7 navigates up; tapped id 9 opens the details
            // with vehicleId 9.
            boolean isSelected = activeVehicleId != null && it.getVehicleID() == activeVehicleId.intValue();
            if (isSelected) {
                FragmentExtensionsKt.navigateUp(this.$fragment);
            } else {
                int vehicleId = it.getVehicleID();
                NavController navPath = NavHostFragment.findNavController(this.$fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("vehicleId", vehicleId);
                navPath.navigate(R.id.action_add, bundle);
            }
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.error(e);
        }
        return Unit.INSTANCE;
    }
}
