/*
 * Suspends while passing each favourite-charge status of the popup to PopupFavouriteStatusHandler.
 */
package app.fuelstation.popup

internal suspend fun collectPopupFavouriteStatus(popup: PopupFragment) {
    popup.stationsManagerViewModel.favouriteChargeStatus.collect(PopupFavouriteStatusHandler(popup))
}
