/*
 * Backs the OTP step of registration. It holds the typed code, e-mail and passwords and a one-hour
 * countdown for the sent code, and it re-exposes the status flows of the resend, change-email,
 * verify and register use cases. startOtpTimer always counts a full hour, while resumeOtpTimer
 * counts only the time left since the send time recorded with setOtpSentTime. Verification runs a
 * VerifyOtpContinuation on viewModelScope with a body built from registerBody and the inputs.
 */
package com.bravania.wl.viewmodel.registration

import app.registration.jobs.OtpCountDownTimer
import app.registration.jobs.VerifyOtpContinuation
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.pendinguser.ClearPendingUserUseCase
import app.pendinguser.InsertPendingUserUseCase
import com.bravania.wl.database.PendingRegistrationUser
import com.bravania.wl.database.User
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.domain.VerifyOtpBody
import app.registration.ChangeEmailUseCase
import app.registration.RegisterUserUseCase
import app.registration.ResendOtpUseCase
import app.registration.VerifyOtpUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.favourites.FuelStationDependencies
import app.pendingsession.PendingUserSessionAdapter

class RegistrationOTCViewModel(
    val resendOtpUseCase: ResendOtpUseCase,
    val insertPendingUserUseCase: InsertPendingUserUseCase,
    pendingUserSession: PendingUserSessionAdapter,
    val clearPendingUserUseCase: ClearPendingUserUseCase,
    val changeEmailUseCase: ChangeEmailUseCase,
    val verifyOtpUseCase: VerifyOtpUseCase,
    val registerUserUseCase: RegisterUserUseCase,
    observeAppUserUseCase: FuelStationDependencies
): ViewModel() {
    val resendOtpState = resendOtpUseCase.status
    val changeEmailState = changeEmailUseCase.status
    val verifyOtpState = verifyOtpUseCase.status
    val registerUserState = registerUserUseCase.status
    val appUser: LiveData<User> = observeAppUserUseCase.userRepository.currentUser
    /**
     * The cast only widens the type to nullable so the map can test for null; loggedIn is true
     * while a user is emitted and false for null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val loggedIn: LiveData<Boolean> = (appUser as LiveData<User?>).map { it != null }
    val otpInput: MutableStateFlow<String> = MutableStateFlow("")
    val emailInput: MutableStateFlow<String> = MutableStateFlow("")
    val isVerifyingOtp: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRegistering: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val verifyOtpResult: MutableStateFlow<Any?> = MutableStateFlow(null)
    val otpSentTime: MutableStateFlow<Long?> = MutableStateFlow(null)
    val isResendingOtp: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isOtpTimerRunning: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val registerUserResult: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField
    val passwordInput: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField
    val confirmPasswordInput: MutableStateFlow<String?> = MutableStateFlow(null)
    val isPasswordValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val passwordsMatch: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val changeEmailResult: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField
    val registerBody: MutableStateFlow<RegisterBody?> = MutableStateFlow(null)
    val pendingUser: LiveData<PendingRegistrationUser> = pendingUserSession.holder.pendingRegistrations

    var remainingTimeMillis: Long = 0L
    /**
     * startOtpTimer reads this before assigning it, so resumeOtpTimer or another assignment must
     * run first or the access throws.
     */
    lateinit var otpTimer: OtpCountDownTimer

    /**
     * Requires at least 8 characters drawn from letters, digits and @$!%?&, with at least one
     * letter, one digit and one of those symbols; "abc12345@" matches and "abcdefgh1" does not.
     * isPasswordValid is not updated here.
     */
    val passwordValidator = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@$!%*?&])[A-Za-z\\d@$!%?&]{8,}$")

    init {
        // otpSentTime is still null at this point, so this always yields 3600000 (one hour).
        remainingTimeMillis = getRemainingTimeMillis()
        otpSentTime.value = 0L
        isOtpTimerRunning.value = false
        otpInput.value = ""
        isRegistering.value = false
        emailInput.value = ""
        isVerifyingOtp.value = false
    }

    @JvmName("computeRemainingTimeMillis")
    private fun getRemainingTimeMillis(): Long {
        val sentTime = otpSentTime.value ?: 0L
        // A null or zero send time means no code has been sent, which yields the full hour.
        if (0L == sentTime) return 3600000L // 1 hour in milliseconds

        // The Int product 3,600,000 is widened when added to the Long. Example: sent at 1,000,000
        // and now 1,600,000 gives end 4,600,000 and 3,000,000 left; once now reaches the end the
        // result is 0, never negative.
        val timerEnd = sentTime + (60 * 60 * 1000) // 1 hour
        val now = System.currentTimeMillis()

        return when {
            timerEnd <= now -> 0L
            else -> timerEnd - now
        }
    }

    fun startOtpTimer() {
        otpTimer.cancel()
        isOtpTimerRunning.value = false

        // Ignores otpSentTime, so the send time must also be recorded with setOtpSentTime for a
        // later resume to agree with this countdown.
        remainingTimeMillis = (60 * 60 * 1000).toLong() // Reset to 1 hour
        otpTimer = OtpCountDownTimer(this, remainingTimeMillis)
        otpTimer.start()
    }

    // Restarts the timer with the time left since the OTP was sent
    fun resumeOtpTimer() {
        isOtpTimerRunning.value = false
        // Counts what is left of the hour, e.g. 2,400,000 ms twenty minutes after sending; past
        // the hour the timer gets 0.
        remainingTimeMillis = getRemainingTimeMillis()

        otpTimer = OtpCountDownTimer(this, remainingTimeMillis)
        otpTimer.start()
    }

    // Updates passwordsMatch from the two password inputs
    fun updatePasswordsMatch() {
        // Two nulls compare equal, so before any typing this sets true; "a" against null sets
        // false.
        passwordsMatch.value = passwordInput.value == confirmPasswordInput.value
    }

    /**
     * Verifies the typed code for the registered e-mail with the chosen password (as the onboarding
     * OTP screen does); the answer arrives in verifyOtpState. registerBody and passwordInput must be
     * set, or !! throws.
     */
    fun comparePendingUserToOTC() = viewModelScope.launch(
        block = VerifyOtpContinuation(
            this, VerifyOtpBody(registerBody.value!!.email!!, otpInput.value, passwordInput.value!!, true, "3.17.0", "bp")
        )
    )

    /**
     * Expects epoch milliseconds, the clock resumeOtpTimer compares against; it does not restart
     * the timer.
     */
    fun setOtpSentTime(i: Long) {
        otpSentTime.value = i
    }

}
