package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment

/**
 * Suspends while collecting; every emitted list goes to the fuel handler.
 */
internal suspend fun collectFavoriteFuelStations(fragment: FavoritesListFragment) {
    fragment.favouritesViewModel.fuelStations.collect(FavoriteFuelStationsHandler(fragment))
}
