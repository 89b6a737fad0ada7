/*
 * Switches the stations list to charge results each time a nearby charge station list arrives. A
 * non-null list shows the charge point list, hides the fuel list and ends loading. The charge
 * empty state is shown only when the list has no items.
 */
package app.fuelstation.popup

import androidx.core.view.isVisible
import com.bravania.wl.ui.fragments.station.StationsListFragment
import kotlinx.coroutines.flow.FlowCollector
import com.bravania.wl.domain.MapStationRendererMode

class NearbyStationsCollector(private val fragment: StationsListFragment) {
    suspend fun collect() {
        fragment.nearbyListViewModel.nearbyChargeStations.collect(NearbyStationsObserver(fragment))
    }

    internal class NearbyStationsObserver(private val fragment: StationsListFragment) : FlowCollector<List<*>?> {
        override suspend fun emit(value: List<*>?) {
            // A null value leaves loading and visibility unchanged until a real list is emitted.
            value?.let { list ->
                with(fragment.binding) {
                    nearbyStations.isVisible = false
                    chargePointsList.isVisible = true
                    fragment.showLoading(false)
                    fragment.showEmptyState(MapStationRendererMode.CHARGE, list.isEmpty())
                }
            }
        }
    }
}
