/*
 * Switches the OTP input between its countdown row and its request-again row as the view model's
 * resend flag changes. observe collects the flag, and a private collector handles each value,
 * looking both rows up through the OTP input's cached views on every emission.
 */
package app.forgotpassword2

import app.ui.util.setUnderline
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.flow.FlowCollector
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class CodeExpiredObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    /**
     * Suspends for as long as the flag flow keeps emitting, so code placed after this call in the
     * same coroutine does not run until collection ends.
     */
    suspend fun observe() {
        fragment.viewModel.isResendEnabled.collect(CodeExpiredCollector(fragment))
    }

    private class CodeExpiredCollector(
        private val fragment: ForgotPasswordOTPFragment
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Only true counts as enabled: false and null both take the else branch, so the timer
            // row shows until resend is switched on.
            if (value == true) {
                val timerLayout = fragment.binding
                    .otpInput.findCachedView(R.id.ll_otp_timer) as LinearLayout
                timerLayout.visibility = View.GONE

                val requestAgainLayout = fragment.binding
                    .otpInput.findCachedView(R.id.ll_otp_input_component_request_again) as LinearLayout
                requestAgainLayout.visibility = View.VISIBLE

                // The label is found inside the request-again row that was just made visible, and
                // then it is underlined.
                val tvRequestAgain = requestAgainLayout.findViewById<TextView>(R.id.tv_otp_input_component_request_again)
                tvRequestAgain.setUnderline()
            } else {
                val timerLayout = fragment.binding
                    .otpInput.findCachedView(R.id.ll_otp_timer) as LinearLayout
                timerLayout.visibility = View.VISIBLE

                // The underline goes on the disabled label inside the timer row, not the
                // request-again one.
                val requestAgainDisabledTextView = timerLayout.findViewById<TextView>(R.id.tv_otp_input_component_request_again_disabled)
                requestAgainDisabledTextView.setUnderline()

                (fragment.binding
                    .otpInput.findCachedView(R.id.ll_otp_input_component_request_again) as LinearLayout).apply {
                        this.visibility = View.GONE
                    }
            }
        }
    }
}
