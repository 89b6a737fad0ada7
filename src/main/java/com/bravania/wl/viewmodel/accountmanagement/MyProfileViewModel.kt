/*
 * Backs profile editing: the first and last names live in state flows and are compared with the
 * current user to detect unsaved changes, and the update use case's status is exposed.
 */
package com.bravania.wl.viewmodel.accountmanagement

import androidx.lifecycle.ViewModel
import app.account.UpdateUserUseCase
import app.favourites.FuelStationDependencies
import app.profile.UserProfileAdapter
import kotlinx.coroutines.flow.MutableStateFlow

class MyProfileViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    val updateUserUseCase: UpdateUserUseCase,
    val profileHelper: UserProfileAdapter
) : ViewModel() {
    @JvmField
    val firstName = MutableStateFlow("")
    @JvmField
    val lastName = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)

    init {
        isLoading.value = false
    }

    val currentUser = observeAppUserUseCase.userRepository.currentUser

    fun hasUnsavedChanges(): Boolean {
        // If either name is empty, this reports no changes; otherwise any difference counts. For
        // example, user Ana Ruiz with fields Ana and Ruis gives true.
        if (firstName.value.isNullOrEmpty() || lastName.value.isNullOrEmpty()) return false

        val user = currentUser.value
        val firstNameChanged = firstName.value != user?.firstName
        val lastNameChanged = lastName.value != user?.lastName

        return firstNameChanged || lastNameChanged
    }

    val updateStatus = updateUserUseCase.status
}
