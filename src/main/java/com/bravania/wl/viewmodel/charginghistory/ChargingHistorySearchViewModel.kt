/*
 * Exposes the signed-in user and the charge-record search results and search state from the
 * injected sources, each read once when the view model is built, with no logic of its own.
 */
package com.bravania.wl.viewmodel.charginghistory

import android.content.Context
import androidx.lifecycle.ViewModel
import app.favourites.FuelStationDependencies
import app.charginghistory.CdrSearchSource

class ChargingHistorySearchViewModel(
    applicationContext: Context,
    observeAppUserUseCase: FuelStationDependencies,
    val getCdrSearchResultUseCase: CdrSearchSource
) : ViewModel() {
    val appUser = observeAppUserUseCase.userRepository.currentUser

    val searchResults = getCdrSearchResultUseCase.searchResults
    val searchState = getCdrSearchResultUseCase.searchState

}
