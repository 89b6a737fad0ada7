/*
 * Collects the resend-OTP status flow and updates the OTP fragment's views on each emission;
 * collect() suspends for as long as that flow keeps emitting.
 */
package app.ui.click

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeStatusCollector(
    private val fragment: RegistrationOtpFragment,
) {
    suspend fun collect() {
        fragment.viewModel.resendOtpState.collect(
            ResendCodeStatusHandler(fragment),
        )
    }

    class ResendCodeStatusHandler(private val fragment: RegistrationOtpFragment) :
        FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            (fragment.requireView().findViewById<View>(R.id.cl_loading_overlay) as ConstraintLayout).visibility = View.GONE
            when (value) {
                StatusCode.OK -> {
                    fragment.binding.otpInput.clearAllDigits()
                    fragment.viewModel.startOtpTimer()
                }
                null -> {}
                else -> {
                    fragment.binding.otpInput.hideOtpError()
                }
            }
        }
    }
}
