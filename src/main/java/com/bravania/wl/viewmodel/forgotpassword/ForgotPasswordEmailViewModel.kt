/*
 * Keeps the e-mail address typed on the forgot-password form as a plain JvmField, next to the
 * sending use case's result state.
 */
package com.bravania.wl.viewmodel.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forgotpassword.SendForgotPasswordEmailUseCase

class ForgotPasswordEmailViewModel(
    private val sendForgotPasswordEmailUseCase: SendForgotPasswordEmailUseCase
) : ViewModel() {
    @JvmField
    val email: MutableLiveData<String?> = MutableLiveData()
    val sendEmailResult = sendForgotPasswordEmailUseCase.resultState

}
