package com.bravania.wl.viewmodel.accountmanagement

import androidx.lifecycle.ViewModel
import app.account.UpdateUserUseCase
import appuser.ObserveAppUserUseCase
import profile.UserProfileAdapter
import state.NullableValues

class MyProfileViewModel(
    observeAppUserUseCase: ObserveAppUserUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val profileHelper: UserProfileAdapter
) : ViewModel() {
    val firstName = NullableValues.of("")
    val lastName = NullableValues.of("")
    val isLoading = NullableValues.of(false)

    init {
        isLoading.value = false
    }

    val currentUser = observeAppUserUseCase.appUser

    fun hasUnsavedChanges(): Boolean {
        // An empty name never counts as an unsaved change. With no current user, any two non-empty
        // names do count. Example: user Ann/Lee with fields Ann/Li returns true.
        if (firstName.value.isNullOrEmpty() || lastName.value.isNullOrEmpty()) return false

        val user = currentUser.value
        val firstNameChanged = firstName.value != user?.firstName
        val lastNameChanged = lastName.value != user?.lastName

        return firstNameChanged || lastNameChanged
    }

    val updateStatus = updateUserUseCase.status
}
