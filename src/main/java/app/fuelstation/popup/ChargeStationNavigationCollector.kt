/*
 * Suspends while collecting and passes each selected station of the favourites list to
 * ChargeStationNavigationHandler.
 */
package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment

internal suspend fun collectChargeStationNavigation(fragment: FavoritesListFragment) {
    fragment.navigationViewModel.selectedStation.collect(ChargeStationNavigationHandler(fragment))
}
