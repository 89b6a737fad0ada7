package forgotpassword.jobs

import com.bravania.wl.domain.ForgotPasswordBody
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel

/**
 * newPassword must be set first; a null value throws before sending.
 */
suspend fun sendForgotPasswordEmailJob(viewModel: ForgotPasswordConfirmationViewModel) {
    viewModel.confirmPasswordUseCase.sendForgotPasswordEmail(
        ForgotPasswordBody(viewModel.newPassword.value!!)
    )
}
