/*
 * Exposes the current user and the delete use case's status for the account overview, and holds
 * the delete and clearAppUserUseCase dependencies for callers to invoke.
 */
package com.bravania.wl.viewmodel.accountmanagement

import androidx.lifecycle.ViewModel
import app.account.DeleteUserUseCase
import app.favourites.FavouritesDependencies
import app.favourites.FuelStationDependencies

class UserAccountOverviewViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    val deleteUserUseCase: DeleteUserUseCase,
    val clearAppUserUseCase: FavouritesDependencies
) : ViewModel() {

    val deleteState = deleteUserUseCase.status
    val currentUser = observeAppUserUseCase.userRepository.currentUser

}
