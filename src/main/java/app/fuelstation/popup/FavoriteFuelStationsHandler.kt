/*
 * Mirrors the charge-station handler for fuel favourites. It acts only in FUEL render mode: an
 * empty or null list hides the secondary list and shows the empty state, and a non-empty list
 * shows the fuel stations.
 */
package app.fuelstation.popup

import android.view.View
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteFuelStationsHandler(
    private val fragment: FavoritesListFragment,
) : FlowCollector<List<FuelStation>?> {
    override suspend fun emit(value: List<FuelStation>?) {
        fragment.binding.containerTop.visibility = View.GONE
        // The empty case returns early, so showFuelStations runs only for a list with at least one
        // entry.
        if (value.isNullOrEmpty() && fragment.renderMode == MapStationRendererMode.FUEL) {
            fragment.binding.recyclerSecondary.visibility = View.GONE
            fragment.updateEmptyState()
            fragment.binding.clFavouritesListEmptyWrapper.visibility = View.VISIBLE
            return
        }
        if (!value.isNullOrEmpty() && fragment.renderMode == MapStationRendererMode.FUEL) {
            fragment.showFuelStations()
        }
    }
}
