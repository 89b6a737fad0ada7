package com.bravania.wl.viewmodel.registration

import androidx.lifecycle.ViewModel
import com.bravania.wl.domain.RegisterBody
import fg.NullableValues
import app.ui.util.isValidEmail
import rh.LiveValue

class RegistrationUserViewModel(): ViewModel() {
    val emailInput: LiveValue<String?> = NullableValues.liveValue(null)
    val isLoading: LiveValue<Boolean> = NullableValues.liveValue(false)
    val registerBody: LiveValue<RegisterBody?> = NullableValues.liveValue(null)
    val isRegisterEnabled: LiveValue<Boolean> = NullableValues.liveValue(false)

    init {
        // Set initial state on startup
        emailInput.value = ""
        isRegisterEnabled.value = false
        isLoading.value = false
        registerBody.value = RegisterBody("", "",  "", "", "",false, false, "bp")
    }

    /**
     * A null body disables registration. Only dPS_accepted_app is required among the consent
     * flags, and the email must also pass isValidEmail.
     */
    fun updateRegisterEnabled() {
        registerBody.value.let { state ->
            isRegisterEnabled.value = state != null &&
                state.email.isValidEmail() &&
                !state.firstName.isNullOrEmpty() &&
                !state.lastName.isNullOrEmpty() &&
                state.dPS_accepted_app == true
        }
    }

}
