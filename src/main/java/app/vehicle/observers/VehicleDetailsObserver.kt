/*
 * Collects the view model's input-state flow of an optional Vehicle and, on each emission, fills
 * the detail fragment's title and efficiency text and starts the vehicle image load. The collector
 * reads the unit system, the services configuration and the binding from the fragment at the time
 * of each emission. Because observe suspends while the flow keeps emitting, it has to run inside a
 * coroutine.
 */
package app.vehicle.observers

import app.ui.util.hideLoading
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.load
import com.bravania.bp.R
import app.ui.util.buildVehicleImageUrl
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.vehicle.VehicleDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import androidx.activity.m_2

class VehicleDetailsObserver(private val fragment: VehicleDetailsFragment) {
    suspend fun observe() {
        fragment.viewModel.inputState.collect(VehicleDetailsCollector(fragment))
    }

    private class VehicleDetailsCollector(private val fragment: VehicleDetailsFragment) : FlowCollector<Vehicle?> {
        override suspend fun emit(value: Vehicle?) {
            m_2.h(fragment.childFragmentManager)
            value?.let {
                // A missing model or version becomes an empty string while the spaces stay, so a
                // make with neither shows as the make followed by two spaces.
                fragment.binding.textNinth.text =
                    "${it.vehicleMake} ${it.vehicleModel ?: ""} ${
                        it.vehicleModelVersion ?: ""
                    }"
                // No space separates the number from the unit here, and a null efficiency shows as
                // "-" directly followed by the formatted unit.
                fragment.binding.textFifth.text = (it.efficiencyWLTPV ?: "-").toString() + "${
                    fragment.viewModel.formatEnergyUnit(
                        fragment.preferenceHelper.getUnitSystem()
                    )
                }"

                val cdnImaginStudio =
                    fragment.servicesConfigurationViewModel.servicesState.value[0].apikeys.cdnImaginStudio
                if (cdnImaginStudio != "") {
                    val circularProgressDrawable = CircularProgressDrawable(fragment.requireContext()).apply {
                        strokeWidth = 10f
                        centerRadius = 50f
                        setColorSchemeColors(fragment.resources.getColor(R.color.colorPrimary))
                        start()
                    }
                    val imageUrl = buildVehicleImageUrl(it, cdnImaginStudio)
                    // Coil runs this builder block while it builds the request, so the separate
                    // loader view is hidden at once and the spinning placeholder stands in until
                    // the picture arrives.
                    fragment.binding.ivVehicleDetailsCarPicture.load(imageUrl) {
                        fragment.binding.loaderVehicleDetailsImage.visibility = View.GONE
                        placeholder(circularProgressDrawable)
                    }
                } else {
                    fragment.binding.loaderVehicleDetailsImage.visibility = View.GONE
                }
            }
        }
    }
}
