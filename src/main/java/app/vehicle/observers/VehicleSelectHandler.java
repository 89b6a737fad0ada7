package app.vehicle.observers;

import android.os.Bundle;

import androidx.activity.FragmentNavigationKt;

import com.bravania.bp.R;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.ui.fragments.vehicle.VehicleListFragment;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import functions.Function1;
import app.ui.util.FragmentExtensionsKt;
import logging.Logger;
import navigation.NavController;
import runtime.Intrinsics;
import runtime.Lambda;
import stdlib.Unit;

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
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            Vehicle activeVehicle = (Vehicle) ((ActivityUserViewModel) this.$fragment.activityUserViewModel.getValue()).userVehicle.getValue();
            // With no active vehicle nothing counts as selected, so the tap always opens the
            // details screen.
            Integer activeVehicleId = activeVehicle != null ? Integer.valueOf(activeVehicle.getVehicleID()) : null;
            boolean isSelected = activeVehicleId != null && it.getVehicleID() == activeVehicleId.intValue();
            if (isSelected) {
                FragmentExtensionsKt.navigateUp(this.$fragment);
            } else {
                int vehicleId = it.getVehicleID();
                NavController navPath = FragmentNavigationKt.findNavController(this.$fragment);
                Bundle bundle = new Bundle();
                // This key must match the one VehicleDetailsFragmentArgs.fromBundle reads, or the
                // details screen rejects the bundle.
                bundle.putInt("vehicleId", vehicleId);
                navPath.navigate(R.id.action_add, bundle);
            }
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.error(e);
        }
        return Unit.INSTANCE;
    }
}
