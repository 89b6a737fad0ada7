package app.fuelstation.popup

import com.bravania.wl.domain.FuelStation
import kotlinx.coroutines.flow.FlowCollector

class PopupFavoriteStationsCollector(private val fragment: FuelStationPopupFragment) {
    suspend fun collect() {
        fragment.userViewModel.favouriteFuelStations.collect(PopupFavoriteStationsObserver(fragment))
    }

    internal class PopupFavoriteStationsObserver(private val fragment: FuelStationPopupFragment) : FlowCollector<List<FuelStation>> {
        override suspend fun emit(value: List<FuelStation>) {
            // With no selected station the list is ignored. Matching is by id only, so an empty
            // list gives false. The station is the one tapped on the map: the popup's own copy
            // arrives only with its details, after the list.
            fragment.mapViewModel.selectedFuelStation.value?.let { station ->
                fragment.setFavourite(value.find { it.id == station.id } != null)
            }
        }
    }
}
