/*
 * Keeps the state of an e-mail change form across configuration changes: both e-mail inputs,
 * validity and confirm-button flags, saving and sent flags, and the use case status re-exposed as
 * changeEmailState. No code in this class writes these flows; they are all set from outside.
 */
package com.bravania.wl.viewmodel.registration

import androidx.lifecycle.ViewModel
import app.registration.ChangeEmailUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class RegistrationEditMailViewModel(val changeEmailUseCase: ChangeEmailUseCase): ViewModel() {

    @JvmField
    val emailInput: MutableStateFlow<String> = MutableStateFlow("")
    @JvmField
    val confirmEmailInput: MutableStateFlow<String> = MutableStateFlow("")
    /** Set by the binding's e-mail watcher on each change. */
    @JvmField
    val isEmailValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField
    val isConfirmEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSent: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val changeEmailState = changeEmailUseCase.status
}
