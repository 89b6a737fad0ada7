package app.fuelstation.popup

import com.bravania.wl.domain.LocationModel
import kotlinx.coroutines.flow.FlowCollector

class FavoriteStationsResultCollector(private val fragment: PopupFragment) : FlowCollector<List<LocationModel>?> {
    override suspend fun emit(value: List<LocationModel>?) {
        // A null list, or no selected location, leaves the icon state as it was; an empty list
        // (the last favourite taken off) clears it. The location is the one tapped on the map:
        // the popup's own copy arrives only with its details, after the list.
        if (value != null){
            fragment.mapViewModel.selectedLocation.value?.let { location ->
                value.firstOrNull { it.id == location.id }?.let {
                    fragment.setFavourite(true)
                } ?: fragment.setFavourite(false)
            }
        }
    }
}
