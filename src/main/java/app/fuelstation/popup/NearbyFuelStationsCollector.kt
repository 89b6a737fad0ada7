/*
 * Switches the stations list to fuel results each time a nearby fuel list arrives. A non-null list
 * shows the fuel list, hides the charge point list and ends loading. The fuel empty state is shown
 * only when the list is empty.
 */
package app.fuelstation.popup

import androidx.core.view.isVisible
import com.bravania.wl.ui.fragments.station.StationsListFragment
import kotlinx.coroutines.flow.FlowCollector
import com.bravania.wl.domain.MapStationRendererMode

class NearbyFuelStationsCollector(private val fragment: StationsListFragment) {
    suspend fun collect() {
        fragment.nearbyListViewModel.nearbyFuelStations.collect(NearbyFuelStationsObserver(fragment))
    }

    internal class NearbyFuelStationsObserver(private val fragment: StationsListFragment) : FlowCollector<List<*>?> {
        override suspend fun emit(value: List<*>?) {
            // A null value means there is no result yet, so the views are left as they are.
            value?.let { list ->
                with(fragment.binding) {
                    nearbyStations.isVisible = true
                    chargePointsList.isVisible = false
                    fragment.showLoading(false)
                    fragment.showEmptyState(MapStationRendererMode.FUEL, list.isEmpty())
                }
            }
        }
    }
}
