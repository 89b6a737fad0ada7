package app.fuelstation.popup

import kotlinx.coroutines.flow.drop

/**
 * Suspends while collecting; every location fetched for this popup goes to the handler (not the
 * flow's starting value, which would clear the selection the fetch is for).
 */
internal suspend fun collectPopupLocation(popup: PopupFragment) {
    popup.stationsManagerViewModel.chargeStationDetails.drop(1).collect(PopupLocationHandler(popup))
}
