/*
 * Holds the first registration form: an e-mail input, a loading flag, a RegisterBody seeded with
 * empty fields and isFormValid. Validity is derived only from registerBody, not from emailInput,
 * so the typed e-mail must reach the body before the check.
 */
package com.bravania.wl.viewmodel.registration

import androidx.lifecycle.ViewModel
import com.bravania.wl.domain.RegisterBody
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.util.isValidEmail

class RegistrationUserViewModel(): ViewModel() {
    val emailInput: MutableStateFlow<String?> = MutableStateFlow(null)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val registerBody: MutableStateFlow<RegisterBody?> = MutableStateFlow(null)
    val isFormValid: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Set initial state on startup
        emailInput.value = ""
        isFormValid.value = false
        isLoading.value = false
        registerBody.value = RegisterBody("", "",  "", "", "",false, false, "bp")
    }

    /**
     * Valid needs a non-null body whose e-mail passes isValidEmail, non-empty first and last names
     * and DPS_accepted_app true; callers must invoke this after each change, since isFormValid
     * does not follow registerBody by itself.
     */
    fun updateRegisterEnabled() {
        registerBody.value.let { state ->
            isFormValid.value = state != null &&
                isValidEmail(state.email) &&
                !state.firstName.isNullOrEmpty() &&
                !state.lastName.isNullOrEmpty() &&
                state.DPS_accepted_app == true
        }
    }

}
