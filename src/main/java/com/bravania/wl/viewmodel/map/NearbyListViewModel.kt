/*
 * Exposes the nearby charge and fuel station streams and the current user for a nearby list. Each
 * comes unchanged from the use case or repository passed to the constructor.
 */
package com.bravania.wl.viewmodel.map

import androidx.lifecycle.ViewModel
import app.favourites.FuelStationDependencies
import app.map.NearbyChargeStationListUseCase
import app.map.NearbyFuelStationListUseCase

class NearbyListViewModel(observeAppUserUseCase: FuelStationDependencies,
                                   val getNearbyChargeStationListUseCase: NearbyChargeStationListUseCase,
                                   val getNearbyFuelStationListUseCase: NearbyFuelStationListUseCase,
): ViewModel() {

    val nearbyChargeStations = getNearbyChargeStationListUseCase.chargeStations
    val nearbyFuelStations = getNearbyFuelStationListUseCase.fuelStations
    val appUser = observeAppUserUseCase.userRepository.currentUser
}
