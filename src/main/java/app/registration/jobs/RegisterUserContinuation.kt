package app.registration.jobs

import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel

suspend fun registerUser(
    viewModel: RegistrationOTCViewModel
) {
    // Throws NullPointerException if registerBody holds no value; the body is sent unchanged.
    viewModel.registerUserUseCase.execute(viewModel.registerBody.value!!)
}
