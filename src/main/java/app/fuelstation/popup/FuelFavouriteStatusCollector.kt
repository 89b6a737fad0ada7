/*
 * Reacts to the result of removing a favourite fuel station. On an OK or NO_CONTENT status it
 * reloads the user's favourites for the map's current location. It then clears the status so the
 * same result is not handled twice.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class FuelFavouriteStatusCollector(private val fragment: FuelStationDetailsFragment) {
    suspend fun collect() {
        fragment.stationsManagerViewModel.unFavouriteFuelStatus.collect(FuelFavouriteStatusObserver(fragment))
    }

    internal class FuelFavouriteStatusObserver(private val fragment: FuelStationDetailsFragment) : FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            if (value == StatusCode.OK || value == StatusCode.NO_CONTENT) {
                fragment.userViewModel.getUserFavouriteFuelStations(
                    hashMapOf(
                        "lat" to (fragment.mapViewModel.currentLocation.value?.latitude),
                        "lon" to (fragment.mapViewModel.currentLocation.value?.longitude),
                    ) as HashMap<String, Double>
                )
                // Setting null emits null, which fails the status check above, so nothing is
                // reloaded for it.
                fragment.stationsManagerViewModel.unFavouriteFuelStatus.value = null
            }
        }
    }
}
