package com.bravania.wl.viewmodel.accountmanagement

import androidx.lifecycle.ViewModel
import app.account.DeleteUserUseCase
import appuser.ClearAppUserUseCase
import appuser.ObserveAppUserUseCase

class UserAccountOverviewViewModel(
    observeAppUserUseCase: ObserveAppUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val clearAppUserUseCase: ClearAppUserUseCase
) : ViewModel() {

    /**
     * These are the use case's status and the observed user, passed through without mapping.
     */
    val deleteState = deleteUserUseCase.status
    val currentUser = observeAppUserUseCase.appUser

}
