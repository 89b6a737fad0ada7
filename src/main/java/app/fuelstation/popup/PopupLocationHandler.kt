/*
 * Renders charge-station details in the map popup. A non-null location updates its marker, reloads
 * favourites for logged-in users and fills the connector list, and only then swaps the loading
 * skeleton for the station content.
 */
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
        // Null clears the map selection and leaves the skeleton in place, because there is nothing
        // to render.
        if (value == null) {
            popup.mapViewModel.unselectLocation()
            return
        }
        popup.favouritesViewModel.updateMarker(value)
        // The driver's favourites are loaded again; the heart follows them (FavoriteStationsResultCollector).
        if (popup.userViewModel.isLoggedIn()) {
            popup.userViewModel.getUserFavouriteChargeStations(popup.mapViewModel.currentLocation.value)
        }
        // The connector adapter is fed the availability map derived from this location through the
        // favourites view model.
        popup.binding.connectorsList.adapter = ConnectorAdapter(
            popup.requireContext(),
            popup.favouritesViewModel,
            popup.favouritesViewModel.connectorAvailabilityMap(value),
            true,
            0,
            true,
            0,
        )
        // The skeleton is hidden only after the adapter is set, so the container never appears
        // with an empty list.
        popup.binding.skeletonLoading.visibility = View.GONE
        popup.binding.stationContainer.visibility = View.VISIBLE
    }
}
