package com.bravania.wl.viewmodel.registration

import app.registration.jobs.OtpCountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import bc.ClearPendingUserUseCase
import bc.InsertPendingUserUseCase
import com.bravania.wl.database.PendingRegistrationUser
import com.bravania.wl.database.User
import dc.ChangeEmailUseCase
import dc.RegisterUserUseCase
import dc.ResendOtpUseCase
import dc.VerifyOtpUseCase
import fg.NullableValues
import app.favourites.FuelStationDependencies
import r2.PendingUserSessionAdapter
import rh.LiveValue

class RegistrationOTCViewModel(
    private val resendOtpUseCase: ResendOtpUseCase,
    private val insertPendingUserUseCase: InsertPendingUserUseCase,
    pendingUserSession: PendingUserSessionAdapter,
    private val clearPendingUserUseCase: ClearPendingUserUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
    observeAppUserUseCase: FuelStationDependencies
): ViewModel() {
    val resendOtpState = resendOtpUseCase.status
    val changeEmailState = changeEmailUseCase.status
    val verifyOtpState = verifyOtpUseCase.status
    val registerUserState = registerUserUseCase.status
    val appUser: LiveData<User> = observeAppUserUseCase.repository.appUser
    val otpInput: LiveValue<String> = NullableValues.liveValue("")
    val emailInput: LiveValue<String> = NullableValues.liveValue("")
    val isVerifyingOtp: LiveValue<Boolean> = NullableValues.liveValue(false)
    val isRegistering: LiveValue<Boolean> = NullableValues.liveValue(false)
    val verifyOtpResult: LiveValue<Any?> = NullableValues.liveValue(null)
    val otpSentTime: LiveValue<Long?> = NullableValues.liveValue(null)
    val isResendingOtp: LiveValue<Boolean> = NullableValues.liveValue(false)
    val isOtpTimerRunning: LiveValue<Boolean> = NullableValues.liveValue(false)
    val registerUserResult: LiveValue<Any?> = NullableValues.liveValue(null)
    val passwordInput: LiveValue<String?> = NullableValues.liveValue(null)
    val confirmPasswordInput: LiveValue<String?> = NullableValues.liveValue(null)
    val isPasswordValid: LiveValue<Boolean> = NullableValues.liveValue(false)
    val passwordsMatch: LiveValue<Boolean?> = NullableValues.liveValue(null)
    val changeEmailResult: LiveValue<Any?> = NullableValues.liveValue(null)
    val pendingUser: LiveData<PendingRegistrationUser> = pendingUserSession.holder.pendingRegistrations

    var remainingTimeMillis: Long = 0L
    lateinit var otpTimer: OtpCountDownTimer

    private val passwordValidator = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@$!%*?&amp;])[A-Za-z\\d@$!%?&amp;]{8,}$")

    /**
     * remainingTimeMillis is read before otpSentTime is set. At that point the sent time is null,
     * so it becomes the full hour of 3600000.
     */
    init {
        remainingTimeMillis = getRemainingTimeMillis()
        otpSentTime.value = 0L
        isOtpTimerRunning.value = false
        otpInput.value = ""
        isRegistering.value = false
        emailInput.value = ""
        isVerifyingOtp.value = false
    }

    /**
     * A sent time of 0 means not sent yet, so the full hour is returned. For a code sent 20
     * minutes ago this returns 2400000, and once the hour has passed it returns 0, never a
     * negative value.
     */
    private fun getRemainingTimeMillis(): Long {
        val sentTime = otpSentTime.value ?: 0L
        if (0L == sentTime) return 3600000L // 1 hour in milliseconds

        val timerEnd = sentTime + (60 * 60 * 1000) // 1 hour
        val now = System.currentTimeMillis()

        return when {
            timerEnd <= now -> 0L
            else -> timerEnd - now
        }
    }

    /**
     * otpTimer is lateinit, so it must already be assigned before this cancel runs. This restarts
     * from a full hour no matter when the code was sent.
     */
    fun startOtpTimer() {
        otpTimer.cancel()
        isOtpTimerRunning.value = false

        remainingTimeMillis = (60 * 60 * 1000).toLong() // Reset to 1 hour
        otpTimer = OtpCountDownTimer(this, remainingTimeMillis)
        otpTimer.start()
    }

    // Restarts the timer with the time left since the OTP was sent
    fun resumeOtpTimer() {
        isOtpTimerRunning.value = false
        remainingTimeMillis = getRemainingTimeMillis()

        otpTimer = OtpCountDownTimer(this, remainingTimeMillis)
        otpTimer.start()
    }

    // Updates passwordsMatch from the two password inputs
    fun updatePasswordsMatch() {
        // Two null inputs compare equal, so this is true before either password is typed.
        passwordsMatch.value = passwordInput.value == confirmPasswordInput.value
    }

    fun setOtpSentTime(i: Long) {
        otpSentTime.value = i
    }

}
