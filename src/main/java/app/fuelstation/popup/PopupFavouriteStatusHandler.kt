/*
 * After a successful favourite request, reloads the user's favourite charge stations for the
 * current map location and then resets the status to null.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.flow.FlowCollector

internal class PopupFavouriteStatusHandler(
    private val popup: PopupFragment,
) : FlowCollector<StatusCode?> {
    override suspend fun emit(value: StatusCode?) {
        // Any code other than OK, null included, is ignored.
        if (value != StatusCode.OK) return
        popup.userViewModel.getUserFavouriteChargeStations(popup.mapViewModel.currentLocation.value)
        popup.stationsManagerViewModel.favouriteChargeStatus.value = null
    }
}
