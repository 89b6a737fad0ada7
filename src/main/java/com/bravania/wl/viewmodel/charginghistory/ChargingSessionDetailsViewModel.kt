/*
 * Exposes the signed-in user plus the charging session's details and state from the injected
 * sources, read once at construction, with sessionDetails published as a plain field through
 * JvmField.
 */
package com.bravania.wl.viewmodel.charginghistory

import android.content.Context
import androidx.lifecycle.ViewModel
import app.favourites.FuelStationDependencies
import app.charginghistory.CdrSessionWrapper

class ChargingSessionDetailsViewModel(
    applicationContext: Context,
    observeAppUserUseCase: FuelStationDependencies,
    val sessionDetailsUseCase: CdrSessionWrapper
) : ViewModel() {

    val appUser = observeAppUserUseCase.userRepository.currentUser

    @JvmField
    val sessionDetails = sessionDetailsUseCase.sessionDetails
    val sessionState = sessionDetailsUseCase.sessionState

}
