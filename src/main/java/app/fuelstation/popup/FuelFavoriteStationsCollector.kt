/*
 * Keeps the details fragment's favourite flag in step with the user's favourite fuel stations.
 * collect suspends while the flow runs and passes each list to the observer.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.FuelStation
import kotlinx.coroutines.flow.FlowCollector

class FuelFavoriteStationsCollector(private val fragment: FuelStationDetailsFragment) {
    suspend fun collect() {
        fragment.userViewModel.favouriteFuelStations.collect(FuelFavoriteStationsObserver(fragment))
    }

    internal class FuelFavoriteStationsObserver(private val fragment: FuelStationDetailsFragment) : FlowCollector<List<FuelStation>> {
        override suspend fun emit(value: List<FuelStation>) {
            // Lists that arrive before the station has loaded are dropped. Matching is by id, so
            // an empty list clears the flag.
            fragment.stationViewModel.stationLiveData.value?.let { station ->
                fragment.setFavourite(value.find { it.id == station.id } != null)
            }
        }
    }
}
