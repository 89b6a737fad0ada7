package app.forgotpassword2

import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.formatMinutesSeconds
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class RemainingTimeObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    /**
     * Writes each non-null Long emitted by remainingTime into the timer text.
     */
    suspend fun observe() {
        // OtpCountDownTimer writes remainingTime every second; it is read at the same pace.
        flow { while (true) { emit(fragment.viewModel.remainingTime); delay(1000) } }.collect(RemainingTimeCollector(fragment))
    }

    private class RemainingTimeCollector(
        private val fragment: ForgotPasswordOTPFragment
    ) : FlowCollector<Long?> {
        /**
         * Null emissions are ignored, so the timer text keeps its last value.
         */
        override suspend fun emit(value: Long?) {
            value?.let {
                val timerLayout = fragment.binding
                    .otpInput.findCachedView(R.id.ll_otp_timer) as LinearLayout
                timerLayout.findViewById<TextView>(R.id.tv_timer).text = formatMinutesSeconds(value)
            }
        }
    }
}
