/*
 * Hides the loading overlay and reacts to each outcome of an OTP resend request, one emission at a
 * time, on the given verification fragment. invoke collects the view model's resendOtpState into
 * OtcStatusCollector; because collect suspends while collection runs, invoke must be called from a
 * coroutine that outlives the screen's interest in resend results. On success the request-again
 * controls are hidden, the OTP timer restarts and the delivery time is stored in preferences; any
 * other non-null code shows a generic error toast. Each non-null emission ends by setting the use
 * case status back to null.
 */
package app.ui.observers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.showToast
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.flow.FlowCollector

class OtcStatusObserver(private val fragment: RegistrationOTCVerificationFragment) {

    suspend fun invoke() {
        fragment.viewModel.resendOtpState.collect(OtcStatusCollector(fragment))
    }

    class OtcStatusCollector(private val fragment: RegistrationOTCVerificationFragment) :
        FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            val loadingOverlay = fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay)
            // The overlay is hidden for every emission, null included, so a pending spinner is
            // cleared whatever the outcome.
            loadingOverlay.visibility = View.GONE
            when (value) {
                StatusCode.OK -> {
                    val requestAgain: LinearLayout =
                        fragment.requireView().findViewById(R.id.ll_otp_request_again)
                    requestAgain.visibility = View.GONE

                    val requestAgainTv: TextView =
                        fragment.requireView().findViewById(R.id.tv_request_again)
                    requestAgainTv.visibility = View.GONE

                    fragment.viewModel.startOtpTimer()

                    // Cache the time when an OTP was delivered
                    fragment.preferenceHelper.setLastOtpRequestTime(System.currentTimeMillis())
                }
                else -> {
                    // A null value means there is no result yet, so no toast is shown for it.
                    value?.apply {
                        showToast(
                            fragment.context,
                            fragment.getString(R.string.common_status_500),
                            Toast.LENGTH_LONG
                        )
                    }
                }
            }

            // Runs only after a non-null result has been handled; null emissions skip this reset.
            value?.apply { fragment.viewModel.resendOtpUseCase.status.value = null }
        }
    }
}
