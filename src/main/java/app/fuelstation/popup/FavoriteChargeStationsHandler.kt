/*
 * Updates the favourites list fragment whenever the favourite charge stations change. It acts only
 * while the fragment's render mode is CHARGE: an empty result shows the empty state, and a
 * non-empty result shows the charge list.
 */
package app.fuelstation.popup

import android.view.View
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.Station
import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteChargeStationsHandler(
    private val fragment: FavoritesListFragment,
) : FlowCollector<List<LocationModel>?> {
    override suspend fun emit(value: List<LocationModel>?) {
        // The top container is hidden on every emission, whatever the list holds and whichever
        // mode is active.
        fragment.binding.containerTop.visibility = View.GONE
        // For example, a null list in FUEL mode passes both checks and changes nothing beyond the
        // top container.
        if (value.isNullOrEmpty() && fragment.renderMode == MapStationRendererMode.CHARGE) {
            fragment.binding.recyclerPrimary.visibility = View.GONE
            fragment.updateEmptyState()
            fragment.binding.clFavouritesListEmptyWrapper.visibility = View.VISIBLE
            return
        }
        if (!value.isNullOrEmpty() && fragment.renderMode == MapStationRendererMode.CHARGE) {
            fragment.showChargeStations()
        }
    }
}
