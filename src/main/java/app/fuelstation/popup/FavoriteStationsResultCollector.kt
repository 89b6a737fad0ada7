package app.fuelstation.popup

import com.bravania.wl.domain.LocationModel
import kotlinx.coroutines.flow.FlowCollector

class FavoriteStationsResultCollector(private val fragment: PopupFragment) : FlowCollector<List<LocationModel>?> {
    override suspend fun emit(value: List<LocationModel>?) {
        // A null or empty list, or no selected location, leaves the icon state as it was.
        if (!value.isNullOrEmpty()){
            fragment.favouritesViewModel.location.value?.let { location ->
                value.firstOrNull { it.id == location.id }?.let {
                    fragment.setFavourite(true)
                } ?: fragment.setFavourite(false)
            }
        }
    }
}
