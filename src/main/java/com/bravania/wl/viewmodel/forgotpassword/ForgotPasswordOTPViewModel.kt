package com.bravania.wl.viewmodel.forgotpassword

import androidx.lifecycle.ViewModel
import dc.ResendOtpUseCase
import fg.create
import app.favourites.FuelStationDependencies
import rh.LiveValue
import forgotpassword.jobs.OtpCountDownTimer
import app.forgotpassword.ResetPasswordUseCase

class ForgotPasswordOTPViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val resendOTPUseCase: ResendOtpUseCase,
) :
    ViewModel() {
    val otpCode: LiveValue<String?> = null.create()
    val newPassword: LiveValue<String?> = null.create()
    val lastResendTime: LiveValue<Long?> = null.create()
    val isLoading: LiveValue<Boolean?> = null.create()
    val isResendEnabled: LiveValue<Boolean?> = false.create()
    var resendTimer: OtpCountDownTimer? = null
    /**
     * Computed at construction, while lastResendTime is still null, so this always starts as the
     * full hour (3,600,000 ms).
     */
    var remainingTime: Long = getRemainingCooldown()
    val resetResult = resetPasswordUseCase.resultState
    val resendResult = resendOTPUseCase.resultState

    val appUser = observeAppUserUseCase.userRepository.appUser

    // Remaining part of the one-hour cooldown since the last resend; a full hour if none is recorded.
    fun getRemainingCooldown(): Long {
        // A stored 0 is treated the same as no recorded resend.
        return if (lastResendTime.value != null && lastResendTime.value != 0L) {
            // Example: a resend 10 minutes ago leaves 3,600,000 - 600,000 = 3,000,000 ms.
            val resendTime = lastResendTime.value!! + 60 * 60 * 1000
            val currentTime = System.currentTimeMillis()
            when {
                resendTime <= currentTime -> 0
                resendTime > currentTime -> resendTime - currentTime
                else -> 60 * 60 * 1000
            }
        } else {
            60 * 60 * 1000
        }
    }

}
