/*
 * Enables or disables the apply button to follow the OTP input's otpIsValid flow. Every Boolean it
 * emits toggles the button, and a non-Boolean value fails the cast.
 */
package app.ui.click

import app.ui.util.enableButton
import app.ui.util.disableButton
import com.bravania.wl.RegistrationOtpFragment
import kotlinx.coroutines.flow.FlowCollector

class OtpValidCollector(
    private val fragment: RegistrationOtpFragment
) {
    suspend fun collect() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.binding.otpInput.otpIsValid.collect(Emitter(fragment))
    }

    class Emitter(

        private val fragment: RegistrationOtpFragment

    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val isValid = value as Boolean
            if (isValid) {
                fragment.binding.applyButton.enableButton(fragment.requireContext())
            } else {
                fragment.binding.applyButton.disableButton(fragment.requireContext())
            }
        }
    }
}
