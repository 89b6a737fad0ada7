package forgotpassword.jobs

import com.bravania.wl.domain.VerifyOtpBody
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel

/**
 * Sends the body unchanged; the view model only supplies the use case.
 */
suspend fun resetPasswordJob(viewModel: ForgotPasswordOTPViewModel, body: VerifyOtpBody) {
    viewModel.resetPasswordUseCase.resetPassword(
        body
    )
}
