/*
 * Collects the user's selected vehicle into the filter screen. A null vehicle disables the offline
 * switch, shows the subtitle and hides the logout layout; a vehicle reverses those, fills in its
 * name, shows the help layout and wires the offline switch to a click listener carrying that
 * vehicle.
 */
package app.ui.handlers

import android.view.View
import app.ui.adapter.ItemClickListener2
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.FilterFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the selected vehicle and updates the filter's vehicle section:
 * the add-vehicle hint when none is selected, otherwise the vehicle's name and container.
 */
suspend fun FilterFragment.VehicleObserver() {
    userViewModel
        .userVehicle
        .collect(
            VehicleCollector(this)
        )
}

private class VehicleCollector(private val f: FilterFragment) : FlowCollector<Vehicle?> {
    override suspend fun emit(car: Vehicle?) {
        // Returns early, so the name text, help layout and click listener keep whatever values
        // they last had.
        if (car == null) {
            f.binding.offlineSwitch.isEnabled = false
            f.binding.subtitleView.visibility = View.VISIBLE
            f.binding.logoutLayout.visibility = View.GONE
            return
        }

        f.binding.subtitleView.visibility = View.GONE
        f.binding.logoutLayout.visibility = View.VISIBLE

        // Null parts become empty strings but the spaces stay, so make A, no model and version V
        // give "A  V".
        f.binding.versionView.text = "${car.vehicleMake} ${car.vehicleModel ?: ""} ${car.vehicleModelVersion  ?: ""}"
        f.binding.helpLayout.visibility = View.VISIBLE

        f.binding.offlineSwitch.isEnabled = true

        // The listener is replaced on every emission, so a click always acts on the latest
        // vehicle.
        f.binding.offlineSwitch.setOnClickListener(ItemClickListener2(f, car, 2))
    }
}
