package com.bravania.wl.viewmodel.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fg.create
import app.ui.util.isValidPassword
import rh.LiveValue
import app.forgotpassword.SendForgotPasswordEmailUseCase

class ForgotPasswordConfirmationViewModel(
    private val sendForgotPasswordConfirmationUseCase: SendForgotPasswordEmailUseCase
) :
    ViewModel() {
    val otpCode: MutableLiveData<String?> = MutableLiveData()
    val newPassword: MutableLiveData<String?> = MutableLiveData()
    val confirmPassword: MutableLiveData<String?> = MutableLiveData()
    val isLoading: LiveValue<Boolean?> = null.create()
    val confirmResult = sendForgotPasswordConfirmationUseCase.resultState

    /**
     * Both entries must pass the password rule and also be equal, so two different valid passwords
     * still fail.
     */
    fun isFormValid() = newPassword.value.isValidPassword() &&
            confirmPassword.value.isValidPassword() &&
            (newPassword.value == confirmPassword.value)

}
