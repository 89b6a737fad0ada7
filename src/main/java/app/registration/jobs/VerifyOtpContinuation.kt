package app.registration.jobs

import com.bravania.wl.domain.VerifyOtpBody
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel

suspend fun verifyOtp(
    viewModel: RegistrationOTCViewModel,
    body: VerifyOtpBody
) {
    // The body is passed unchanged; the use case's exceptions reach the caller.
    viewModel.verifyOtpUseCase.execute(body)
}
