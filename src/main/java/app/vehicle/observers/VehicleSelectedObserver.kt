/*
 * Renders the vehicle from the activity view model's userVehicle flow: its name, its efficiency in
 * the preferred unit system, and its image when a CDN key is set. The efficiency is converted here
 * for imperial users, while the unit label comes from the vehicle-details view model. m_2.h is
 * called once per emission, on both the null path and the non-null path.
 */
package app.vehicle.observers

import app.ui.util.hideLoading
import android.view.View
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.load
import com.bravania.bp.R
import app.ui.util.buildVehicleImageUrl
import app.ui.util.formatTwoDecimals
import com.bravania.wl.domain.UnitSystem
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.vehicle.VehicleSelectedFragment
import kotlinx.coroutines.flow.FlowCollector
import androidx.activity.m_2

class VehicleSelectedObserver(private val fragment: VehicleSelectedFragment) {
    suspend fun observe() {
        fragment.activityUserViewModel.userVehicle.collect(VehicleSelectedCollector(fragment))
    }

    private class VehicleSelectedCollector(private val fragment: VehicleSelectedFragment) : FlowCollector<Vehicle?> {
        override suspend fun emit(value: Vehicle?) {
            // A null vehicle only reaches m_2.h, and the views keep whatever they showed before.
            if (value === null) {
                m_2.h(fragment.childFragmentManager)
            } else {
                fragment.binding.textOne.text =
                    "${value.vehicleMake} ${value.vehicleModel ?: ""} ${
                        value.vehicleModelVersion ?: ""
                    }"
                val unitSystem = fragment.preferenceHelper.getUnitSystem()
                val efficiencyWLTPV = value.efficiencyWLTPV
                // For imperial units, a null value shows "-" and any other value is scaled first,
                // so 20 becomes 32.18688 before formatTwoDecimals. For metric units, the raw value
                // is shown, with null shown as "0".
                val formattedEfficiency = if (unitSystem == UnitSystem.IMPERIAL) {
                    // Scale by the kilometres-per-mile factor
                    if (efficiencyWLTPV === null) "-" else
                        (efficiencyWLTPV * 1.609344).toFloat().formatTwoDecimals()
                } else {
                    (efficiencyWLTPV ?: 0).toString()
                }
                val formattedUnit =
                    fragment.vehicleDetailsViewModel.formatEnergyUnit(unitSystem)
                fragment.binding.textSix.text = "$formattedEfficiency $formattedUnit"

                val cdnImaginStudio =
                    fragment.servicesConfigurationViewModel.servicesState.value[0].apikeys.cdnImaginStudio
                if (cdnImaginStudio != "") {
                    val circularProgressDrawable = CircularProgressDrawable(fragment.requireContext()).apply {
                        strokeWidth = 10f
                        centerRadius = 50f
                        setColorSchemeColors(fragment.resources.getColor(R.color.colorPrimary))
                        start()
                    }
                    val imageUrl = buildVehicleImageUrl(value, cdnImaginStudio)
                    // The builder block runs while Coil builds the request, so the loader view is
                    // hidden immediately and the started progress drawable serves as the
                    // placeholder until the picture loads.
                    fragment.binding.ivVehicleSelectedCarPicture.load(imageUrl) {
                        fragment.binding.loaderVehicleSelectedImage.visibility = View.GONE
                        placeholder(circularProgressDrawable)
                    }
                } else {
                    fragment.binding.loaderVehicleSelectedImage.visibility = View.GONE
                }
                // On this path m_2.h runs only after the texts and the image request have been set
                // up.
                m_2.h(fragment.childFragmentManager)
            }
        }
    }
}
