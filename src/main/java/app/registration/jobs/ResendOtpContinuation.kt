package app.registration.jobs

import com.bravania.wl.domain.ResendOTPBody
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel

suspend fun resendOtp(
    viewModel: RegistrationOTCViewModel
) {
    // Only the email is sent; throws if registerBody or its email is null.
    val resendBody = ResendOTPBody(viewModel.registerBody.value!!.email!!)
    viewModel.resendOtpUseCase.execute(resendBody)
}
