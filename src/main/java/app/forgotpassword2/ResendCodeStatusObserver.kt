/*
 * Reacts to the result of a resend-code request. On OK the collector clears the typed digits and
 * restarts the view model's one-hour countdown. On any other code, or on null, it hides the OTP
 * error.
 */
package app.forgotpassword2

import app.ui.util.hideLoading
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import forgotpassword.jobs.OtpCountDownTimer
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeStatusObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    suspend fun observe() {
        fragment.viewModel.resendResult.collect(ResendCodeStatusCollector(fragment))

    }

    private class ResendCodeStatusCollector(
        private val fragment: ForgotPasswordOTPFragment
    ) : FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            val code = value

            androidx.activity.m_2.h(fragment.childFragmentManager)

            if (code == StatusCode.OK) {
                fragment.binding.otpInput.clearAllDigits()
                fragment.viewModel.apply {
                    // Restart the one-hour countdown for the newly sent code
                    otpTimer.cancel()
                    // Setting the flag to false makes CodeExpiredObserver bring back the timer row
                    // for the new code.
                    isResendEnabled.value = false
                    remainingTime = 3600000L
                    // The old timer was cancelled first because, once this reference is replaced,
                    // it can no longer be reached to stop it.
                    otpTimer = OtpCountDownTimer(this, 3600000L)
                    otpTimer.start()
                }
            } else {
                fragment.binding.otpInput.hideOtpError()
            }
        }
    }
}
