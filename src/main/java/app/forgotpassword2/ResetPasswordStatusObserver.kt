/*
 * Shows the outcome of a password-reset request. A wrong OTP puts the wrong-code message on the
 * input, and a server error opens the bad-request dialog over the activity. Every other code,
 * including OK and null, clears the input's error.
 */
package app.forgotpassword2

import app.ui.util.hideLoading
import app.ui.util.showBadRequestDialog
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordStatusObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    suspend fun observe() {
        fragment.viewModel.resetResult.collect(ResetPasswordStatusCollector(fragment))
    }

    private class ResetPasswordStatusCollector(
        private val fragment: ForgotPasswordOTPFragment
    ) : FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            val code = value

            androidx.activity.m_2.h(fragment.childFragmentManager)

            when (code) {
                StatusCode.WRONG_OTP -> fragment.binding.otpInput
                    .showOtpError(fragment.getString(R.string.otp_wrong_code))

                // requireActivity throws if the fragment is no longer attached when the result
                // arrives.
                StatusCode.SERVER_ERROR -> fragment.requireActivity().showBadRequestDialog()

                else -> fragment.binding.otpInput
                    .hideOtpError()
            }
        }
    }
}
