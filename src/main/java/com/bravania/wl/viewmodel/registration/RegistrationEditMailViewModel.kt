package com.bravania.wl.viewmodel.registration

import androidx.lifecycle.ViewModel
import app.registration.ChangeEmailUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class RegistrationEditMailViewModel(val changeEmailUseCase: ChangeEmailUseCase): ViewModel() {

    /**
     * Both email fields start as empty strings, not null.
     */
    val emailInput: MutableStateFlow<String> = MutableStateFlow("")
    val confirmEmailInput: MutableStateFlow<String> = MutableStateFlow("")
    val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSent: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val changeEmailState = changeEmailUseCase.status
}
