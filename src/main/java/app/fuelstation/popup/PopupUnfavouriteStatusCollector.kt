/*
 * Suspends while passing each unfavourite-charge status of the popup to
 * PopupUnfavouriteStatusHandler.
 */
package app.fuelstation.popup

internal suspend fun collectPopupUnfavouriteStatus(popup: PopupFragment) {
    popup.stationsManagerViewModel.unFavouriteChargeStatus.collect(PopupUnfavouriteStatusHandler(popup))
}
