/*
 * Gathers the data for a favourites list: the charge and fuel station streams, the current user,
 * and a badge flag that starts false. All of these except the badge are passed through unchanged
 * from their sources.
 */
package com.bravania.wl.viewmodel.map

import androidx.lifecycle.ViewModel
import app.favourites.FuelStationDependencies
import app.favourites.FuelStationWrapper
import app.favourites.GetFavouriteChargeStationsUseCase

class FavouritesListViewModel(observeAppUserUseCase: FuelStationDependencies,
                                       getFavouriteChargeStationsUseCase: GetFavouriteChargeStationsUseCase,
                                       fuelStationWrapper: FuelStationWrapper,
): ViewModel() {

    val favouriteChargeStations = getFavouriteChargeStationsUseCase.stations
    val favouriteFuelStations = fuelStationWrapper.stations
    val appUser = observeAppUserUseCase.userRepository.currentUser
    val showFavoritesBadge = kotlinx.coroutines.flow.MutableStateFlow(false)
}
