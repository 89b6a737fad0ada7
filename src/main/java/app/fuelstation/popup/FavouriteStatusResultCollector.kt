/*
 * Reacts to an unfavourite result on the details screen: OK or NO_CONTENT reloads the user's
 * favourite stations for the current location, then puts the status back to null.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.station.DetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class FavouriteStatusResultCollector(private val fragment: DetailsFragment) : FlowCollector<StatusCode?> {
    override suspend fun emit(value: StatusCode?) {
        // Any other code, including null, is ignored.
        if (value == StatusCode.OK || value == StatusCode.NO_CONTENT) {
            fragment.userViewModel.getUserFavouriteChargeStations(fragment.mapViewModel.currentLocation.value)
            fragment.stationsManagerViewModel.unFavouriteChargeStatus.value = null
        }
    }
}
