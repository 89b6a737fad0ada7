package com.bravania.wl.viewmodel.forgotpassword

import androidx.lifecycle.ViewModel
import app.registration.ResendOtpUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import app.favourites.FuelStationDependencies
import forgotpassword.jobs.OtpCountDownTimer
import app.forgotpassword.ResetPasswordUseCase

class ForgotPasswordOTPViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    val resetPasswordUseCase: ResetPasswordUseCase,
    val resendOTPUseCase: ResendOtpUseCase,
) :
    ViewModel() {
    @JvmField
    val otpCode: MutableStateFlow<String?> = MutableStateFlow(null)
    /** The address confirmed in the e-mail step: OtpCredentialsHandler keeps it in otpCode, which the reset sends as the e-mail. */
    @JvmField val email: MutableStateFlow<String?> = otpCode
    @JvmField
    val newPassword: MutableStateFlow<String?> = MutableStateFlow(null)
    val lastResendTime: MutableStateFlow<Long?> = MutableStateFlow(null)
    val isLoading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isResendEnabled: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    lateinit var otpTimer: OtpCountDownTimer
    /**
     * Computed at construction, while lastResendTime is still null, so this always starts as the
     * full hour (3,600,000 ms).
     */
    var remainingTime: Long = getRemainingCooldown()
    val resetResult = resetPasswordUseCase.resultState
    val resendResult = resendOTPUseCase.status

    val appUser = observeAppUserUseCase.userRepository.currentUser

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
