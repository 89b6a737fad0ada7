package app.fuelstation.popup

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.bravania.wl.domain.LocationModel
import app.ui.adapter.ConnectorAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class PopupLocationHandler(
    private val popup: PopupFragment,
) : FlowCollector<LocationModel?> {
    override suspend fun emit(value: LocationModel?) {
        // A null location hides the popup and clears the selection. It returns before any adapter
        // is built.
        if (value == null) {
            popup.mapViewModel.setVisible(false)
            popup.mapViewModel.clearSelection()
            return
        }
        popup.locationViewModel.updateMarker(value)
        if (popup.userViewModel.hasLocation()) {
            popup.userViewModel.setLocation(LatLng(0.0, 0.0))
        }
        popup.binding.connectorsList.adapter = ConnectorAdapter(
            popup.requireContext(),
            popup.locationViewModel,
            popup.locationViewModel.connectorAvailabilityMap(value),
            autoRefreshButton = true,
            availabilityVisibility = 0,
            showAllConnectors = true,
        )
        // The skeleton is hidden only after the adapter is set, so the container appears already
        // filled.
        popup.binding.sflSkeletonLoading.visibility = View.GONE
        popup.binding.llStationContainer.visibility = View.VISIBLE
    }
}
