/*
 * Listens to the verify-OTP status flow and reflects each result in the OTP fragment; collect()
 * stays suspended while that flow keeps emitting.
 */
package app.ui.click

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.showBadRequestDialog
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpStatusCollector(private val fragment: RegistrationOtpFragment) {
    suspend fun collect() {
        fragment.viewModel.verifyOtpState.collect(
            VerifyOtpStatusHandler(fragment),
        )
    }

    class VerifyOtpStatusHandler(private val fragment: RegistrationOtpFragment) :
        FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            (fragment.requireView().findViewById<View>(R.id.cl_loading_overlay) as ConstraintLayout).visibility = View.GONE
            when (value) {
                StatusCode.WRONG_OTP -> {
                    fragment.binding.otpInput.showOtpError(fragment.getString(R.string.otp_wrong_code))
                }
                StatusCode.SERVER_ERROR -> {
                    showBadRequestDialog(fragment.requireActivity())
                }
                else -> {
                    fragment.binding.otpInput.hideOtpError()
                }
            }
        }
    }
}
