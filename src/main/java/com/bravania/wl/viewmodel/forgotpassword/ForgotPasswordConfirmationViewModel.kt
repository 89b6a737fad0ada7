package com.bravania.wl.viewmodel.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.util.isValidPassword
import app.forgotpassword.SendForgotPasswordEmailUseCase

class ForgotPasswordConfirmationViewModel(
    val sendForgotPasswordConfirmationUseCase: SendForgotPasswordEmailUseCase
) :
    ViewModel() {
    val otpCode: MutableLiveData<String?> = MutableLiveData()
    val newPassword: MutableLiveData<String?> = MutableLiveData()
    val confirmPassword: MutableLiveData<String?> = MutableLiveData()
    val isLoading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /** The address carried over from the e-mail step (ConfirmationEmailHandler) and on to the OTP step. */
    val email: MutableStateFlow<String?> = MutableStateFlow(null)
    /** Whether the confirmation equals the new password; null until the confirmation is typed. */
    val passwordsMatch: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val confirmResult = sendForgotPasswordConfirmationUseCase.resultState

    /**
     * Both entries must pass the password rule and also be equal, so two different valid passwords
     * still fail.
     */
    fun isFormValid() = isValidPassword(newPassword.value) &&
            isValidPassword(confirmPassword.value) &&
            (newPassword.value == confirmPassword.value)

}
