/*
 * Suspends while collecting the map view model's search query and passes each value to
 * FuelStationNavigationHandler.
 */
package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment

internal suspend fun collectFuelStationNavigation(fragment: FavoritesListFragment) {
    fragment.mapViewModel.searchQuery.collect(FuelStationNavigationHandler(fragment))
}
