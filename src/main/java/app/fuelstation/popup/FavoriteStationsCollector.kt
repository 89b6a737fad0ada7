/*
 * Collects the user's favourite stations into the popup's favourite-icon updater.
 */
package app.fuelstation.popup

suspend fun PopupFragment.favouriteStationsCollector() {
    userViewModel.favouriteChargeStations.collect(
        FavoriteStationsResultCollector(this))
}
