/*
 * Keeps the OTP widget's two rows in step with the view model's isOtpTimerRunning flow. Each
 * Boolean it emits decides which row shows. A true value shows the request-again row and hides the
 * timer row, and false does the reverse. The text inside the row now shown is then underlined.
 */
package app.ui.click

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.setUnderline
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import kotlinx.coroutines.flow.FlowCollector

class CodeExpiredCollector(
    private val fragment: RegistrationOtpFragment
) {
    /**
     * Suspends for as long as the flow keeps running, and hands every value to a single Emitter.
     */
    suspend fun collect() {
        fragment.viewModel.isOtpTimerRunning.collect(Emitter(fragment))
    }

    class Emitter(

        private val fragment: RegistrationOtpFragment

    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A null or non-Boolean value fails this cast, so nothing below runs for it.
            val isExpired = value as Boolean

            (fragment.binding.otpInput.findViewById<android.view.View>(R.id.ll_otp_timer) as LinearLayout)
                .visibility = if (isExpired) View.GONE else View.VISIBLE
            (fragment.binding.otpInput.findViewById<android.view.View>(R.id.ll_otp_input_component_request_again) as LinearLayout)
                .visibility = if (isExpired) View.VISIBLE else View.GONE
            // The underline goes on the text inside whichever row is now visible.
            if (isExpired) {
                (fragment.binding.otpInput
                    .findViewById<android.view.View>(R.id.ll_otp_input_component_request_again) as LinearLayout)
                    .findViewById<TextView>(R.id.tv_otp_input_component_request_again).setUnderline()
            } else {
                (fragment.binding.otpInput.findViewById<android.view.View>(R.id.ll_otp_timer) as LinearLayout)
                    .findViewById<TextView>(R.id.tv_otp_input_component_request_again_disabled)
                    .setUnderline()
            }
        }
    }
}
