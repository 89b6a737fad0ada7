package forgotpassword.jobs

import com.bravania.wl.domain.ResendOTPBody
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel

/**
 * otpCode must be set first; a null value throws before sending.
 */
suspend fun resendOtpJob(viewModel: ForgotPasswordOTPViewModel) {
    viewModel.resendOtpUseCase.resendOtp(
        ResendOTPBody(viewModel.otpCode.value!!)
    )
}
