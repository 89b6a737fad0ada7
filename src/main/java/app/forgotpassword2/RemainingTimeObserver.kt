package app.forgotpassword2

import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.formatMinutesSeconds
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.flow.FlowCollector

class RemainingTimeObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    /**
     * Writes each non-null Long emitted by isLoading into the timer text.
     */
    suspend fun observe() {
        fragment.viewModel.isLoading.collect(RemainingTimeCollector(fragment))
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
