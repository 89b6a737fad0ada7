/*
 * Holds the change-password form fields as LiveData and works out from the validity and match
 * flags whether submitting is allowed. It also exposes the current user and the change use case's
 * status. init seeds passwordsMatch with null and isPasswordValid with false, and
 * updateSubmitEnabled relies on those seeds.
 */
package com.bravania.wl.viewmodel.accountmanagement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ChangePasswordUseCase
import app.favourites.FuelStationDependencies
import app.repository.PendingRegistrationHolder
import app.pendingsession.PendingUserSessionAdapter

class ChangePasswordViewModel(
    pendingSessionUseCase: PendingUserSessionAdapter,
    observeAppUserUseCase: FuelStationDependencies,
    val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {
    val currentUser = observeAppUserUseCase.userRepository.currentUser
    val pendingPassword = changePasswordUseCase.status

    val password = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val isPasswordValid = MutableLiveData<Boolean>()
    val passwordsMatch = MutableLiveData<Boolean?>(null)
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    fun updateSubmitEnabled() {
        // isPasswordValid must be non-null here, and once it is true passwordsMatch must be
        // non-null too, or !! throws. So checkPasswordsMatch has to run before a valid password
        // reaches this method.
        val validValue = isPasswordValid.value!!
        // The match state is only consulted once the password is valid
        val matchValue = if (validValue) passwordsMatch.value!! else false

        isSubmitEnabled.value = !password.value.isNullOrEmpty() &&
                validValue && matchValue
    }

    /**
     * Requires at least eight characters, drawn only from letters, digits and @$!%*?&, including
     * at least one letter, one digit and one of those symbols.
     */
    val passwordPattern = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@$!%*?&])[A-Za-z\\d@$!%*?&]{8,}\$")

    fun checkPasswordsMatch() {
        passwordsMatch.value = (newPassword.value == confirmPassword.value)
    }

    init {
        val holder = pendingSessionUseCase.holder as PendingRegistrationHolder
        val temporalUser = holder.pendingRegistrations

        passwordsMatch.value = null
        isPasswordValid.value = false
    }
}
