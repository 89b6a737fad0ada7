/*
 * Polls the view model's remainingTimeMillis once a second and writes it as minutes and seconds
 * into the OTP widget's timer text. A null reading leaves the text as it was.
 */
package app.ui.click

import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.formatMinutesSeconds
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class RemainingTimeCollector(
    private val fragment: RegistrationOtpFragment
) {
    /**
     * The loop never ends, so collect returns only when the calling coroutine is cancelled. Each
     * tick emits the current field value, even when it has not changed.
     */
    suspend fun collect() {
        // OtpCountDownTimer writes remainingTimeMillis every second; it is read at the same pace.
        flow { while (true) { emit(fragment.viewModel.remainingTimeMillis); delay(1000) } }.collect(Emitter(fragment))
    }

    class Emitter(

        private val fragment: RegistrationOtpFragment

    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The value is cast as a nullable Long, so a null passes the cast and is simply
            // skipped below.
            val newRemainingTime = value as Long?
            if (newRemainingTime != null) {
                (fragment.binding.otpInput
                    .findViewById<android.view.View>(R.id.ll_otp_timer) as LinearLayout)
                    .findViewById<TextView>(R.id.tv_timer)
                    .text = newRemainingTime.formatMinutesSeconds()
            }
        }
    }
}
