/*
 * Passes the caller's change-email body straight to the view model's change-email use case and
 * suspends until it returns.
 */
package app.registration.jobs

import com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel
import com.bravania.wl.domain.ChangeEmailBody

suspend fun changeEmail(
    viewModel: RegistrationEditMailViewModel,
    body: ChangeEmailBody
) {
    viewModel.changeEmailUseCase.execute(body)
}
