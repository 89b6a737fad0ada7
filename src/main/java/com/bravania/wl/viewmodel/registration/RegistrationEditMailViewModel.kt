package com.bravania.wl.viewmodel.registration

import androidx.lifecycle.ViewModel
import dc.ChangeEmailUseCase
import fg.NullableValues
import rh.LiveValue

class RegistrationEditMailViewModel(private val changeEmailUseCase: ChangeEmailUseCase): ViewModel() {

    /**
     * Both email fields start as empty strings, not null.
     */
    val emailInput: LiveValue<String> = NullableValues.liveValue("")
    val confirmEmailInput: LiveValue<String> = NullableValues.liveValue("")
    val isSaving: LiveValue<Boolean> = NullableValues.liveValue(false)
    val isSent: LiveValue<Boolean> = NullableValues.liveValue(false)
    val changeEmailState = changeEmailUseCase.status
}
