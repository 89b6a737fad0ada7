/*
 * After a removal reports success, reloads the user's favourite charge stations for the current
 * map location and resets the status to null.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.flow.FlowCollector

internal class PopupUnfavouriteStatusHandler(
    private val popup: PopupFragment,
) : FlowCollector<StatusCode?> {
    override suspend fun emit(value: StatusCode?) {
        // Both OK and NO_CONTENT count as success; any other code, null included, returns early
        // and leaves the status as it is.
        if (value != StatusCode.OK && value != StatusCode.NO_CONTENT) return
        popup.userViewModel.getUserFavouriteChargeStations(popup.mapViewModel.currentLocation.value)
        popup.stationsManagerViewModel.unFavouriteChargeStatus.value = null
    }
}
