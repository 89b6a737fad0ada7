package app.fuelstation.popup

/**
 * Suspends while collecting; every location goes to the handler.
 */
internal suspend fun collectPopupLocation(popup: PopupFragment) {
    popup.stationsManagerViewModel.chargeStationDetails.collect(PopupLocationHandler(popup))
}
