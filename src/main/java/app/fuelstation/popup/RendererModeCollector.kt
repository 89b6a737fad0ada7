/*
 * Resets the stations list each time the map's renderer mode is emitted. Loading is hidden and the
 * empty state for that mode is shown until a non-empty nearby list turns it off.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.ui.fragments.station.StationsListFragment
import kotlinx.coroutines.flow.FlowCollector

class RendererModeCollector(private val fragment: StationsListFragment) {
    suspend fun collect() {
        fragment.mapViewModel.rendererMode.collect(RendererModeObserver(fragment))
    }

    internal class RendererModeObserver(private val fragment: StationsListFragment) : FlowCollector<MapStationRendererMode> {
        override suspend fun emit(value: MapStationRendererMode) {
            fragment.showLoading(false)
            // Passing true shows the empty state whatever list is currently on screen.
            fragment.showEmptyState(value, true)
        }
    }
}
