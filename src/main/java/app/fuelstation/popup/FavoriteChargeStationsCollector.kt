package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment

/**
 * Suspends while collecting; every emitted list goes to the charge handler.
 */
internal suspend fun collectFavoriteChargeStations(fragment: FavoritesListFragment) {
    fragment.favouritesViewModel.chargeStations.collect(FavoriteChargeStationsHandler(fragment))
}
