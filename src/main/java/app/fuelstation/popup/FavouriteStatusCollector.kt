/*
 * Feeds the details screen's unfavourite status into FavouriteStatusResultCollector, suspending
 * for as long as collection lasts.
 */
package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.DetailsFragment

suspend fun DetailsFragment.FavouriteStatusCollector() {
    stationsManagerViewModel.unFavouriteChargeStatus.collect(
        FavouriteStatusResultCollector(this))
}
