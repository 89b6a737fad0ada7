/*
 * Keeps the apply button's enabled state in step with the OTP input's validity flow. observe
 * collects otpIsValid, and the private collector enables the button on true and disables it on
 * false, passing the fragment's context to the styling helpers.
 */
package app.forgotpassword2

import app.ui.util.disableButton
import app.ui.util.enableButton
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.flow.FlowCollector

class OtpValidObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    suspend fun observe() {
        fragment.binding.otpInput.otpIsValid.collect(OtpValidCollector(fragment))
    }

    private class OtpValidCollector(
        private val fragment: ForgotPasswordOTPFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding.btnForgotPasswordOtpApply.enableButton(fragment.requireContext())
            } else {
                fragment.binding.btnForgotPasswordOtpApply.disableButton(fragment.requireContext())
            }
        }
    }
}
